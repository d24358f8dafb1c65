/*
 * Base for UI events: name and toString use the runtime class's simple name, and toString follows
 * it with the subclass's paramInfo text.
 */
package org.obdelor.dataux.runtime.core;

import org.obdelor.objectflow.runtime.IOFXSession;

public abstract class UxEvent implements IOFXSession.IUxEvent {
  public String name() {
    return this.getClass().getSimpleName();
  }

  @Override
  public String toString() {
    return this.getClass().getSimpleName() + " " + paramInfo();
  }

  public abstract String paramInfo();

}
