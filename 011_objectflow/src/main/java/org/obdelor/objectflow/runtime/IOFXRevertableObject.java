/*
 * Untyped counterpart: load takes any IOFXRevertableObject, and copy returns that interface.
 */
package org.obdelor.objectflow.runtime;

public interface IOFXRevertableObject {

  public void load(IOFXRevertableObject source, boolean store2DB);

  public IOFXRevertableObject copy();

}
