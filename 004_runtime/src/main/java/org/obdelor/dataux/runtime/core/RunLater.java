/*
 * Event wrapping a Runnable and its description; exec runs it on the calling thread, and paramInfo
 * reports the description.
 */
package org.obdelor.dataux.runtime.core;

public class RunLater extends UxEvent {
  private String workToDo;
  private Runnable runnable;
  
  public RunLater(String work, Runnable toRun) {
    workToDo = work;
    runnable = toRun;
  }

  public String paramInfo() {
    return "RunLater " + workToDo;
  }

  public void exec() {
   runnable.run();
  }
}
