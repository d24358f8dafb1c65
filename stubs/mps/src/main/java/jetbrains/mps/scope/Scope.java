// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.scope;

import org.jetbrains.mps.openapi.model.SNode;

/** The nodes a reference may point to, with the text each is referred to by. */
public abstract class Scope {
  /** The elements whose reference text starts with the prefix (all when prefix is null). */
  public abstract Iterable<SNode> getAvailableElements(String prefix);

  /** The element referred to by the text, or null (also when several match). */
  public abstract SNode resolve(SNode contextNode, String refText);

  /** The text the node is referred to by, or null when it is not in this scope. */
  public abstract String getReferenceText(SNode contextNode, SNode node);

  public boolean contains(SNode node) {
    for (SNode element : getAvailableElements(null)) {
      if (element == node) {
        return true;
      }
    }
    return false;
  }
}
