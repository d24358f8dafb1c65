/*
 * Holds per-user settings: the id and name, a dynamic status text, compact mode, the language and
 * its index, Boolean values by key, and identity objects by key. setCompactMode takes no argument,
 * so this interface offers no way to turn compact mode off.
 */
package org.obdelor.manmap.runtime;

public interface IM3UserEnvironment {
  
  int getUserId();
  
  void setUserId(int value);
  
  
  String getUserName();
  
  void setUserName(String value);

  void setDynamicStatusInfo(String value);
  
  String getDynamicStatusInfo();
  
  void setCompactMode();
  
  boolean isCompactMode();
  
  void setLang(String value);
  
  String getLang();
  
  int getLangIndex();
  
  void setValue(String key, Boolean value);
  
  Boolean getValue(String key);
  
  void clearCachedValues(boolean superUser);
  
  void setIdentity(String key, Object value);
  
  Object getIdentity(String key);
  
}
