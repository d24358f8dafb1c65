// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.editor.runtime.menus;

import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizationContext;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The node a menu item changes, with the parent, link and concept of the change.
 */
public class EditorMenuItemModifyingCustomizationContext implements EditorMenuItemCustomizationContext {
  private final SNode myNode;
  private final SNode myParentNode;
  private final SContainmentLink myLink;
  private final SAbstractConcept myConcept;

  public EditorMenuItemModifyingCustomizationContext(SNode node, SNode parentNode, SContainmentLink link, SAbstractConcept concept) {
    myNode = node;
    myParentNode = parentNode;
    myLink = link;
    myConcept = concept;
  }

  public SNode getNode() {
    return myNode;
  }

  public SNode getParentNode() {
    return myParentNode;
  }

  public SContainmentLink getLink() {
    return myLink;
  }

  public SAbstractConcept getConcept() {
    return myConcept;
  }
}
