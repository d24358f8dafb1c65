// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.runtime;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/** May getNode() take a child of getChildConcept() in getLink()? */
public interface ConstraintContext_CanBeParent {
  SNode getNode();

  SNode getChildNode();

  SAbstractConcept getChildConcept();

  SContainmentLink getLink();

  static ConstraintContext_CanBeParent of(final SNode node, final SNode childNode, final SAbstractConcept childConcept, final SContainmentLink link) {
    return new ConstraintContext_CanBeParent() {
      public SNode getNode() {
        return node;
      }

      public SNode getChildNode() {
        return childNode;
      }

      public SAbstractConcept getChildConcept() {
        return childConcept;
      }

      public SContainmentLink getLink() {
        return link;
      }
    };
  }
}
