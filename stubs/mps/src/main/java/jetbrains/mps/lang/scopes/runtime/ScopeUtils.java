// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.lang.scopes.runtime;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class ScopeUtils {
  private ScopeUtils() {
  }

  /** True when child is a child of node in the given role. */
  public static boolean comeFrom(SContainmentLink link, SNode node, SNode child) {
    return child != null && child.getParent() == node && link.equals(child.getContainmentLink());
  }
}
