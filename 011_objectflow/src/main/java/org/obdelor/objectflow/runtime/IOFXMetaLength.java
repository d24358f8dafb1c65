/*
 * Field metadata adding Integer min and max, always set as a pair.
 */
package org.obdelor.objectflow.runtime;

public interface IOFXMetaLength<T> extends IOFXMetaBasis<T> {

  public void setMinMax(Integer min, Integer max);

  public Integer getMin();

  public Integer getMax();

}
