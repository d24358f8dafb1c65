/*
 * Callback receiving the running command and its session; may throw.
 */
package org.obdelor.objectflow.runtime;

public interface IOFXHandleExpectedPage {

  public void handle(IOFXCommand runningCmd, IOFXSession session) throws Exception;

}
