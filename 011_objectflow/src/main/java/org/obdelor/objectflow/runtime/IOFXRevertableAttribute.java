/*
 * Typed value that copies itself and loads from a source, with a store2DB flag.
 */
package org.obdelor.objectflow.runtime;

public interface IOFXRevertableAttribute<T> {

  public void load(T source, boolean store2DB);

  public T copy();

}
