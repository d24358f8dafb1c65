/*
 * Event that carries whether a page setup is only a reload and the start time passed to it;
 * paramInfo reports just the reload flag.
 */
package org.obdelor.dataux.runtime.core;

public class SetupUiAftrPageInit extends UxEvent {
  private boolean onlyARelaod;
  private long startTime;

  public SetupUiAftrPageInit(boolean reloadOnly, long sTime) {
    onlyARelaod = reloadOnly;
    startTime = sTime;
  }

  public boolean isReloadOnly() {
    return onlyARelaod;
  }

  public long getStartTime() {
    return startTime;
  }

  @Override
  public String paramInfo() {
    return "rl " + onlyARelaod;
  }
}
