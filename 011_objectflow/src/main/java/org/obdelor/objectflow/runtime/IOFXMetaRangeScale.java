/*
 * Range metadata plus an Integer scale and a format string; one setMinMax overload sets bounds and
 * scale together.
 */
package org.obdelor.objectflow.runtime;

public interface IOFXMetaRangeScale<T> extends IOFXMetaRange<T> {


  public void setMinMax(T min, T max, int scale);

  public void setScale(Integer sc);

  public Integer getScale();


  public void setFormat(String format);

  public String getFormat();


}
