/*
 * Holds the per-session user state: id and name, language code and translation index, device data,
 * a startup time, a branding id, and two maps of cached values. The setters only store the value
 * given. setCompactMode can only switch compact mode on. clearCachedValues empties only the
 * Boolean cache, and gcClean empties both maps while keeping the user, language and device fields.
 * Both maps are plain HashMaps with no locking.
 */
package org.obdelor.objectflow.runtime;

import java.util.HashMap;
import java.util.Map;

/**
 * The user environment of a session: user, language, device and cached per-user values. Plain bean,
 * so a Spring configuration can set its properties; the language index starts at -1 (untranslated).
 */
public class UserEnvironmentInformation implements IOFXUserEnvironment {

  private int userId;
  private String userName;
  private String dynamicStatusInfo;
  private boolean compactMode = false;
  private String lang;
  private int langIndex = -1;
  /**
   * getValue returns null both for a key never set and for a key stored with a null value, because
   * HashMap accepts null values.
   */
  private Map<String, Boolean> cachedValues = new HashMap<String, Boolean>();
  /**
   * Arbitrary objects per key; only gcClean removes them.
   */
  private Map<String, Object> identities = new HashMap<String, Object>();

  private String deviceName;
  private String deviceSwName;
  private String deviceId;
  /**
   * Taken when the object is built, so it is the creation time until setAppStartupLocalMillis
   * replaces it.
   */
  private long appStartupLocalMillis = System.currentTimeMillis();
  private int brandingId;

  public UserEnvironmentInformation() {}

  /**
   * The three device values are set together; adjustDeviceId later replaces only the id.
   */
  public void setDevice(String deviceName, String deviceSwName, String deviceId) {
    this.deviceName = deviceName;
    this.deviceSwName = deviceSwName;
    this.deviceId = deviceId;
  }

  @Override
  public int getUserId() {
    return userId;
  }

  @Override
  public void setUserId(int value) {
    userId = value;
  }

  @Override
  public String getUserName() {
    return userName;
  }

  @Override
  public void setUserName(String value) {
    userName = value;
  }

  @Override
  public void setDynamicStatusInfo(String value) {
    dynamicStatusInfo = value;
  }

  @Override
  public String getDynamicStatusInfo() {
    return dynamicStatusInfo;
  }

  /**
   * Nothing in this class resets compactMode, so once set it stays true for the life of the
   * object.
   */
  @Override
  public void setCompactMode() {
    compactMode = true;
  }

  @Override
  public boolean isCompactMode() {
    return compactMode;
  }

  @Override
  public void setLang(String value) {
    lang = value;
  }

  @Override
  public String getLang() {
    return lang;
  }

  /**
   * Index of the translation column (trans_N) of the user's language.
   */
  public void setLangIndex(int index) {
    langIndex = index;
  }

  @Override
  public int getLangIndex() {
    return langIndex;
  }

  @Override
  public void setValue(String key, Boolean value) {
    cachedValues.put(key, value);
  }

  @Override
  public Boolean getValue(String key) {
    return cachedValues.get(key);
  }

  /**
   * superUser is not read; every cached Boolean is dropped in either case, and identities stay.
   */
  @Override
  public void clearCachedValues(boolean superUser) {
    cachedValues.clear();
  }

  @Override
  public void setIdentity(String key, Object value) {
    identities.put(key, value);
  }

  @Override
  public Object getIdentity(String key) {
    return identities.get(key);
  }

  /**
   * Empties both maps; user, language, device and branding fields keep their values.
   */
  @Override
  public void gcClean() {
    cachedValues.clear();
    identities.clear();
  }

  @Override
  public String getDeviceName() {
    return deviceName;
  }

  @Override
  public String getDeviceSwName() {
    return deviceSwName;
  }

  @Override
  public String getDeviceId() {
    return deviceId;
  }

  /**
   * Replaces only deviceId; name and software name stay as setDevice left them.
   */
  @Override
  public void adjustDeviceId(String devId) {
    deviceId = devId;
  }

  @Override
  public long getAppStartupLocalMillis() {
    return appStartupLocalMillis;
  }

  @Override
  public void setAppStartupLocalMillis(long appStartupLocal) {
    appStartupLocalMillis = appStartupLocal;
  }

  @Override
  public int getBrandingId() {
    return brandingId;
  }

  @Override
  public void setBrandingId(int brandingId) {
    this.brandingId = brandingId;
  }
}
