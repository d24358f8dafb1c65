// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.action;

import java.util.List;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.openapi.actions.descriptor.ActionAspectDescriptor;
import jetbrains.mps.openapi.actions.descriptor.NodeFactory;
import jetbrains.mps.smodel.adapter.structure.SAbstractConceptAdapter;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Creates nodes like SConceptOperations, gives them a new node in each required single child, and
 * then runs the node factories (actions aspect) of the concept and its super concepts, the most
 * general first.
 */
public final class SNodeFactoryOperations {
  private SNodeFactoryOperations() {
  }

  public static SNode createNewNode(SAbstractConcept concept, SNode sampleNode) {
    return create(concept, sampleNode, null, 0, null);
  }

  public static SNode createNewNode(SModel model, SAbstractConcept concept, SNode sampleNode) {
    return create(concept, sampleNode, null, 0, model);
  }

  public static SNode createNewRootNode(SModel model, SAbstractConcept concept, SNode sampleNode) {
    SNode node = create(concept, sampleNode, null, 0, model);
    model.addRootNode(node);
    return node;
  }

  public static SNode addNewChild(SNode parent, SContainmentLink link, SAbstractConcept concept) {
    SNode child = create(concept, null, parent, parent.getChildren(link).size(), parent.getModel());
    parent.addChild(link, child);
    return child;
  }

  public static SNode setNewChild(SNode parent, SContainmentLink link, SAbstractConcept concept) {
    SNode old = SLinkOperations.getTarget(parent, link);
    SNode child = create(concept, old, parent, 0, parent.getModel());
    return SLinkOperations.setTarget(parent, link, child);
  }

  public static SNode replaceWithNewChild(SNode node, SAbstractConcept concept) {
    SNode parent = node.getParent();
    SNode child = create(concept, node, parent, SNodeOperations.getIndexInParent(node), node.getModel());
    return SNodeOperations.replaceWithAnother(node, child);
  }

  public static SNode setNewAttribute(SNode node, IAttributeDescriptor.NodeAttribute attribute, SAbstractConcept concept) {
    SNode child = create(concept, attribute.get(node), node, 0, node.getModel());
    attribute.set(node, child);
    return child;
  }

  private static SNode create(SAbstractConcept concept, SNode sampleNode, SNode enclosingNode, int index, SModel model) {
    SNode node = SConceptOperations.createNewNode(concept);
    for (SContainmentLink link : concept.getContainmentLinks()) {
      if (!link.isOptional() && !link.isMultiple() && link.getTargetConcept() instanceof SConcept && !link.getTargetConcept().isAbstract()) {
        node.addChild(link, create(link.getTargetConcept(), null, node, 0, model));
      }
    }
    List<SAbstractConcept> concepts = ((SAbstractConceptAdapter) concept).getAncestors();
    for (int i = concepts.size() - 1; i >= 0; i--) {
      LanguageRuntime language = LanguageRegistry.getInstance().getLanguage(concepts.get(i).getLanguage());
      ActionAspectDescriptor actions = language == null ? null : language.getAspect(ActionAspectDescriptor.class);
      if (actions != null) {
        for (NodeFactory factory : actions.getFactories(concepts.get(i))) {
          factory.setup(node, sampleNode, enclosingNode, index, model);
        }
      }
    }
    return node;
  }
}
