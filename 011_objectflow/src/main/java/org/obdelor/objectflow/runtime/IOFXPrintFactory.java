/*
 * Factory building an IPrintingServiceImpl from an untyped config and user environment.
 */
package org.obdelor.objectflow.runtime;

public interface IOFXPrintFactory {

  public IPrintingServiceImpl createConfiguredUserPrintService(Object config,
      IOFXUserEnvironment userEnvironment);

  public void gcClean();

}
