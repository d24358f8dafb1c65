// Stand-in for the MPS host API: IntelliJ platform type the host hands on (plain replacement, written from how this code calls it).
package com.intellij.openapi.actionSystem;

/**
 * Data available to an action, by key name.
 */
public interface DataContext {
  Object getData(String dataId);
}
