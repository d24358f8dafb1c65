/*
 * Status field metadata over element type T, with separate getters for elements and all elements.
 * Elements are set by varargs, by an untyped list, all at once, or from a DB value string. The
 * nested IOFXStatusElement describes one status with short and long texts, optional color and
 * ordinal.
 */
package org.obdelor.objectflow.runtime;

import java.util.List;

import org.obdelor.manmap.runtime.IM3Status;

public interface IOFXMetaStatus<T> extends IOFXMetaBasis<T> {

  public T[] getElements();

  public T[] getAllElements();

  public void setAllElements();

  public void enableElementsByDBValue(String dbValue);

  public void setElements(T... elements);

  public void setElementsNotTypeSafe(List<T> elements);

  public boolean isElementEnabled(T elem);

  public interface IOFXStatusElement<T> extends IM3Status {

    public String getShortDesc();

    public String getLongDesc();

    public String getColor();

    public boolean hasColor();

    public int getOrdinal();

    public T[] getAllStatusElements();

  }


}
