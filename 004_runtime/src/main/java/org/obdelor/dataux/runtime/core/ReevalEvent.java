/*
 * Parameterless event that PagePaneSelCrtl sends to its command container after actions recheck
 * enablement.
 */
package org.obdelor.dataux.runtime.core;

public class ReevalEvent extends UxEvent {

  public ReevalEvent() {
  }

  public String paramInfo() {
    return "";
  }
}
