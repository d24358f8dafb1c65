/*
 * Event carrying one object to be selected, with empty parameter information.
 */
package org.obdelor.dataux.runtime.core;

public class PushSelEvent extends UxEvent {

  private Object objecToSelect;

  public PushSelEvent(Object obj) {
    this.objecToSelect = obj;
  }

  public Object getSingleObjectToSelect() {
    return objecToSelect;
  }

  public String paramInfo() {
    return "";
  }
}
