/*
 * Single lookup of a selection by raw Class, with an includingDerived flag.
 */
package org.obdelor.objectflow.runtime;

public interface IOFXSelcrtlBasics {

  @SuppressWarnings("rawtypes")
  public IOFXSelection getSelectionAbsolute(Class type, boolean includingDerived);

}
