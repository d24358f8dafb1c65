/*
 * Field metadata adding min and max bounds of the field type T.
 */
package org.obdelor.objectflow.runtime;

public interface IOFXMetaRange<T> extends IOFXMetaBasis<T> {

  public void setMinMax(T min, T max);

  public T getMin();

  public T getMax();

}
