// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.runtime;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/** May a node of getConcept() be a child of getParentNode() in getLink()? */
public interface ConstraintContext_CanBeChild {
  SNode getNode();

  SNode getParentNode();

  SAbstractConcept getConcept();

  SContainmentLink getLink();

  static ConstraintContext_CanBeChild of(final SNode node, final SNode parentNode, final SAbstractConcept concept, final SContainmentLink link) {
    return new ConstraintContext_CanBeChild() {
      public SNode getNode() {
        return node;
      }

      public SNode getParentNode() {
        return parentNode;
      }

      public SAbstractConcept getConcept() {
        return concept;
      }

      public SContainmentLink getLink() {
        return link;
      }
    };
  }
}
