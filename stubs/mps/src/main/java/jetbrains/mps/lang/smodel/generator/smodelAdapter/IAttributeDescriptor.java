// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.lang.smodel.generator.smodelAdapter;

import java.util.List;

import jetbrains.mps.lang.core.Language;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/** Attributes: nodes kept under a node in the lang.core BaseConcept smodelAttribute role. */
public interface IAttributeDescriptor {
  /** All attributes of a node. */
  class AllAttributes implements IAttributeDescriptor {
    public List<SNode> list(SNode node) {
      return SLinkOperations.getChildren(node, Language.SMODEL_ATTRIBUTE);
    }
  }

  /** The attribute of one concept. */
  class NodeAttribute implements IAttributeDescriptor {
    private final SAbstractConcept myConcept;

    public NodeAttribute(SAbstractConcept concept) {
      myConcept = concept;
    }

    public SAbstractConcept getConcept() {
      return myConcept;
    }

    /** The node's first attribute of this concept, or null. */
    public SNode get(SNode node) {
      for (SNode attribute : SLinkOperations.getChildren(node, Language.SMODEL_ATTRIBUTE)) {
        if (SNodeOperations.isInstanceOf(attribute, myConcept)) {
          return attribute;
        }
      }
      return null;
    }

    /** Replaces the node's attribute of this concept by the given one. */
    public void set(SNode node, SNode attribute) {
      SNodeOperations.deleteNode(get(node));
      if (attribute != null) {
        node.addChild(Language.SMODEL_ATTRIBUTE, attribute);
      }
    }
  }
}
