/*
 * Base for events that record whether they run in the background.
 */
package org.obdelor.dataux.runtime.core;

public abstract class UxBgableEvent extends UxEvent {
  private boolean inBg;

  public UxBgableEvent(boolean inBack) {
    inBg = inBack;
  }

  public boolean inBackground() {
    return inBg;
  }
}
