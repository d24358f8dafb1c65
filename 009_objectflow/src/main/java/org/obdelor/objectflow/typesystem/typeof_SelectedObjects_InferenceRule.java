/*
 * Types each SelectedList node as a list of the class it refers to. applyRule creates a
 * collections ListType, places a ClassifierType aimed at the object reference target in its
 * elementType child, and equates the node's type with that list. A SelectedList pointing at class
 * Foo therefore gets the type list<Foo>.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractInferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;
import jetbrains.mps.typesystem.inference.EquationInfo;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeAccessUtil;

public class typeof_SelectedObjects_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {

  public typeof_SelectedObjects_InferenceRule() {
  }

  public void applyRule(final SNode selectedObjects, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // A new ListType is created on every application, so the element type set below belongs to
    // this list only.
    final SNode lt = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1151688443754L, "jetbrains.mps.baseLanguage.collections.structure.ListType"));
    // elementType is a containment link, so the new classifier type becomes a child of the list
    // node rather than a reference to some existing type.
    SLinkOperations.setTarget(lt, LINKS.elementType, createClassifierTypeNode(SLinkOperations.getTarget(selectedObjects, LINKS.object)));
    final SNode nodeToCheck = selectedObjects;
    EquationInfo info = new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "116370668401845290", 0, null);
    // The equation fixes the node's own type, so it is created even during single-type
    // computation.
    typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "116370668401845283", true), lt, info);
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.SelectedList;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Matches SelectedList and its sub-concepts, with no captured pattern.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  /**
   * Returning false keeps any super-concept rules active.
   */
  public boolean overrides() {
    return false;
  }

  /**
   * Uses the same construction as the SelectedObject rule: a detached ClassifierType whose
   * classifier reference is the given node, which must be an SNode for the cast to succeed.
   */
  private static SNode createClassifierTypeNode(Object classifier) {
    SNode quotedNode_1 = null;
    SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    quotedNode_1 = nb.getResult();
    SNodeAccessUtil.setReferenceTarget(quotedNode_1, MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), (SNode) classifier);
    return quotedNode_1;
  }

  /**
   * elementType comes from the collections language's ListType. object is SelectedList's own
   * reference, whose ids differ from the object link of SelectedObject.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink elementType = MetaAdapterFactory.getContainmentLink(-8968771020793164004L, -7182180101671965361L, 1151688443754L, 1151688676805L, "elementType");
    /*package*/ static final SReferenceLink object = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 8086154250676614081L, 8086154250676614082L, "object");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept SelectedList = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8086154250676614081L, "org.obdelor.objectflow.structure.SelectedList");
  }
}
