// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.util;

import org.jetbrains.mps.openapi.model.SModel;

public final class SNodeOperations {
  private SNodeOperations() {
  }

  /** The model's long name (its name without a stereotype). */
  public static String getModelLongName(SModel model) {
    String name = model.getName();
    int at = name == null ? -1 : name.indexOf('@');
    return at < 0 ? name : name.substring(0, at);
  }
}
