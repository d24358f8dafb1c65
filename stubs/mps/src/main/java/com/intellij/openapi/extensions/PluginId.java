// Stand-in for the MPS host API: IntelliJ platform type the host hands on (plain replacement, written from how this code calls it).
package com.intellij.openapi.extensions;

/**
 * Identifies a plugin.
 */
public final class PluginId {
  private final String myId;

  private PluginId(String id) {
    myId = id;
  }

  public static PluginId getId(String id) {
    return new PluginId(id);
  }

  public String getIdString() {
    return myId;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof PluginId && ((PluginId) other).myId.equals(myId);
  }

  @Override
  public int hashCode() {
    return myId.hashCode();
  }
}
