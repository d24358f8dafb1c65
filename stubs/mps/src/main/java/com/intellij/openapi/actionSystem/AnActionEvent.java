// Stand-in for the MPS host API: IntelliJ platform type the host hands on (plain replacement, written from how this code calls it).
package com.intellij.openapi.actionSystem;

import java.util.HashMap;
import java.util.Map;

/**
 * The event an action runs for, holding the action's data.
 */
public class AnActionEvent implements DataContext {
  private final Map<String, Object> myData = new HashMap<String, Object>();

  public AnActionEvent() {
  }

  public <T> AnActionEvent with(DataKey<T> key, T value) {
    myData.put(key.getName(), value);
    return this;
  }

  public Object getData(String dataId) {
    return myData.get(dataId);
  }

  public <T> T getData(DataKey<T> key) {
    return key.getData(this);
  }
}
