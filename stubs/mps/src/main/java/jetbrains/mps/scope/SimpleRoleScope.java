// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.scope;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/** The children of a node in one role. */
public final class SimpleRoleScope {
  private SimpleRoleScope() {
  }

  public static Scope forNamedElements(SNode node, SContainmentLink link) {
    return ListScope.forNamedElements(node.getChildren(link));
  }
}
