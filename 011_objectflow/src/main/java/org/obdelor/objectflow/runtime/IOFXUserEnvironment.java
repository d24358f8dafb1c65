/*
 * User environment extended with device name, software name and an adjustable device id, app
 * startup time in local milliseconds, a branding id and gcClean.
 */
package org.obdelor.objectflow.runtime;

import org.obdelor.manmap.runtime.IM3UserEnvironment;

public interface IOFXUserEnvironment extends IM3UserEnvironment {

  public void gcClean();

  public String getDeviceName();

  public String getDeviceSwName();

  public String getDeviceId();

  public void adjustDeviceId(String devId);

  public long getAppStartupLocalMillis();

  public void setAppStartupLocalMillis(long appStartupLocal);


  public int getBrandingId();


  public void setBrandingId(int brandingId);
}
