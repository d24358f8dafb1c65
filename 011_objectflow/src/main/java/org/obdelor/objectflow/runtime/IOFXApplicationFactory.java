/*
 * Contract for an application factory that is also a core reporter: it supplies the platform,
 * modules by instance name, new sessions, commands, and instances by fully qualified name; both
 * description methods default to an empty string.
 */
package org.obdelor.objectflow.runtime;

public interface IOFXApplicationFactory extends IOFXCoreReporter {
  
  default String getSettingsDescription() { return ""; }
  
  default String getStatusDescription() { return ""; }
  
  IOFXPlatform getPlatform();
  
  public abstract IOFXCmdModule getModuleByInstanceName(String instanceName);

  public abstract Object getNewClassInstanceByFQName(String fqName);

  public abstract IOFXSession createNewSession(IOFXUserEnvironment userEnvironment,IOFXUserServices userServices);
  
  public String getConnectionUrl();
  
  public IOFXCommand createNewCommand(@SuppressWarnings("rawtypes") Class cmdCls);
  
}
