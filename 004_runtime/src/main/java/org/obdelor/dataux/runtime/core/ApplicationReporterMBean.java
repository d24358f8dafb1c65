/*
 * Standard JMX MBean interface: each getuser_ getter is exposed as a read-only user_ attribute,
 * and the other three methods are exposed as operations.
 */
package org.obdelor.dataux.runtime.core;

public interface ApplicationReporterMBean {
	
	public String getuser_jmxInstanceName();

	public String getuser_device();
	
	public String getuser_deviceId();
	
	public String getuser_deviceSw();
	
	public String getuser_connectionInfo();
	
	public String getuser_connectionInfoAddOn(); 
	
	public String getuser_lastInteraction();
	
	public String getuser_appStartup();
	
	public String getuser_progressor();
			
	public String getuser_sequenceinfo();
	
	public String fullApplicationCrtlState();
	
	public String toggleDebugEnabled();
	
	public String toggleEventBusLockingEnabled();

}
