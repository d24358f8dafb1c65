package org.obdelor.objectflow.runtime;

public interface IOFXSelProvider<BoundObject> {

  /**
   * Note: <i>getSelection</i> does resolve a single object if stored in heap-scoped selection
   * object and type value is not null. A single object can directly cast to the multiple variant
   * type by (type)[] PC.getSelection(PC.class).getObjects().
   */
  @SuppressWarnings("rawtypes")
  public IOFXSelection getSelection(Class type, boolean includingDerived);

  /**
   * Takes a raw IOFXSelection, so its element type is not checked against BoundObject.
   */
  public void pushSelection(IOFXSelection push);

}
