/*
 * Gives every VslProblemsParam node, and nodes of its sub-concepts, the type of a list whose
 * elements are a classifier type pointing at a class in the objectflow runtime model. applyRule
 * equates the node's type with the nested type built by createQuotation. The equation info records
 * the node and the rule's identifiers for error reports, and applicability is checked by concept
 * alone in isApplicableAndPattern.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.lang.typesystem.runtime.AbstractInferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;
import jetbrains.mps.typesystem.inference.EquationInfo;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class typeof_VslProblemsParam_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public void applyRule(final SNode vslProblemsParam, final TypeCheckingContext typeCheckingContext, final IsApplicableStatus status) {
    final SNode nodeToCheck = vslProblemsParam;
    EquationInfo info = new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4986415014425833064", 0, null);
    typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4986415014425833069", true), createQuotation(), info);
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.VSL_PROBLEMS_PARAM;
  }

  public IsApplicableStatus isApplicableAndPattern(final SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Builds two detached nodes on every call: a ListType from the collections language as the root
   * and a ClassifierType for the element.
   */
  private static SNode createQuotation() {
    SNode quotedNode = null;
    SNode elementTypeNode = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-8968771020793164004L, -7182180101671965361L, "jetbrains.mps.baseLanguage.collections"), 1151688443754L, "ListType"));
    quotedNode = builder.getResult();
    SNodeBuilder elementTypeBuilder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    elementTypeNode = elementTypeBuilder.getResult();
    // The element's classifier is named by a string holding the runtime model reference and the
    // node id of the target class.
    elementTypeBuilder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/5788629615594782850");
    // Attaching the element under the list's elementType link turns the pair into one tree, so the
    // returned root carries the element type; without it the list type would have no element type.
    quotedNode.addChild(MetaAdapterFactory.getContainmentLink(-8968771020793164004L, -7182180101671965361L, 1151688443754L, 1151688676805L, "elementType"), elementTypeNode);
    return quotedNode;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept VSL_PROBLEMS_PARAM = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4986415014425832649L, "org.obdelor.objectflow.structure.VslProblemsParam");
  }
}
