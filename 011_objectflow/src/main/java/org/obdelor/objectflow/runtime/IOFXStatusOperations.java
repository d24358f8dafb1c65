package org.obdelor.objectflow.runtime;

public interface IOFXStatusOperations<T> {


  /**
   * @return Short static text version of status value
   */
  public String getShortDesc();

  /**
   * @return Long static text version of status value
   */
  public String getLongDesc();

  /**
   * @return DB text value for the status element
   */
  public String getDbValue();

  /**
   * @return return lifecycle ordinal to control status lifecycle
   */
  public int getOrdinal();

  public String getColor();

  /**
   * Deprecated for callers, but implementations must still provide it because the interface gives
   * no default.
   */
  @Deprecated
  public T fromString(String value);

}
