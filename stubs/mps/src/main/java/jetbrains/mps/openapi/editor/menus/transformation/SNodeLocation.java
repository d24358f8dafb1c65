// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.editor.menus.transformation;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Where a node is or will be.
 */
public interface SNodeLocation {
  SNode getParent();

  SContainmentLink getLink();

  /**
   * A place under a parent in a containment link.
   */
  class FromParentAndLink implements SNodeLocation {
    private final SNode myParent;
    private final SContainmentLink myLink;

    public FromParentAndLink(SNode parent, SContainmentLink link) {
      myParent = parent;
      myLink = link;
    }

    public SNode getParent() {
      return myParent;
    }

    public SContainmentLink getLink() {
      return myLink;
    }
  }
}
