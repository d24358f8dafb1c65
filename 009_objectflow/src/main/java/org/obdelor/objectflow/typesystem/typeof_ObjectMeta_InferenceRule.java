/*
 * Infers the type of an ObjectMeta node from the expression it is applied to through its parent
 * DotExpression. applyRule asks that DotExpression for its classifier. If the classifier is a
 * ValueObject, the node's type is equated with one ClassifierType. Otherwise it is equated with a
 * second ClassifierType. Each of the two points at a different classifier in the
 * org.obdelor.objectflow.runtime model. The two quotation helpers build those type nodes anew on
 * every call. The nested CONCEPTS class holds the concept handles the rule matches on and tests
 * against.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.baseLanguage.behavior.DotExpression__BehaviorDescriptor;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.EquationInfo;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class typeof_ObjectMeta_InferenceRule extends jetbrains.mps.lang.typesystem.runtime.AbstractInferenceRule_Runtime implements jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime {
  public typeof_ObjectMeta_InferenceRule() {
  }

  /**
   * Requires the ObjectMeta node's parent to be a DotExpression, because the parent is cast to
   * that concept before getClassifier is invoked on it. The classifier of the dotted operand, not
   * the ObjectMeta node itself, decides which type is chosen.
   */
  public void applyRule(final SNode objectMeta, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    SNode ValueObject_1181923250242 = (SNode) DotExpression__BehaviorDescriptor.getClassifier_idhEwIPI9.invoke(jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations.cast(jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations.getParent(objectMeta), CONCEPTS.DotExpression));
    // Only a ValueObject classifier selects the first ClassifierType. Every other result goes to
    // the else branch and the second one, including a classifier of another concept.
    if (jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations.isInstanceOf(ValueObject_1181923250242, CONCEPTS.ValueObject)) {
      SNode nodeToCheck_r3c8i_a0a0b = objectMeta;
      EquationInfo info_r3c8i_a0c1b = new EquationInfo(nodeToCheck_r3c8i_a0a0b, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "6855023620829406079", 0, null);
      // This is an equation, not a subtype inequality, so the ObjectMeta node's type is pinned to
      // exactly this classifier type.
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck_r3c8i_a0a0b, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "6855023620829405920", true), _quotation_createNode_l9hpl0_a1a0c0a0b0b(), info_r3c8i_a0c1b);

    } else {
      SNode nodeToCheck_r3c8i_a1a0c0a0a = objectMeta;
      EquationInfo info_r3c8i_a1a0c0a0a = new EquationInfo(nodeToCheck_r3c8i_a1a0c0a0a, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1045319035657926119", 0, null);
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck_r3c8i_a1a0c0a0a, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1045319035657926124", true), _quotation_createNode_l9hpl0_a1a0c0a0a1a1(), info_r3c8i_a1a0c0a0a);

    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.ObjectMeta;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Matches ObjectMeta and any of its sub-concepts. The null second argument means no pattern
    // variables are bound.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  private static SNode _quotation_createNode_l9hpl0_a1a0c0a0b0b() {
    SNode quotedNode_1 = null;
    // Builds a detached ClassifierType node with no parent. A new node per call keeps each
    // equation from sharing a type node with another one.
    jetbrains.mps.smodel.builder.SNodeBuilder nb = new jetbrains.mps.smodel.builder.SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    quotedNode_1 = nb.getResult();
    // Points the classifier link at a node of the org.obdelor.objectflow.runtime model, named by
    // model reference and node id. This is the type used when the operand's classifier is a
    // ValueObject.
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/6855023620828202910");
    return quotedNode_1;
  }

  private static SNode _quotation_createNode_l9hpl0_a1a0c0a0a1a1() {
    SNode quotedNode_1 = null;
    jetbrains.mps.smodel.builder.SNodeBuilder nb = new jetbrains.mps.smodel.builder.SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    quotedNode_1 = nb.getResult();
    // Has the same shape as the helper above but names a different runtime classifier. This is the
    // type used when the operand's classifier is not a ValueObject.
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/1045319035657788078");
    return quotedNode_1;
  }

  /**
   * Concept handles built once when the class loads, each from a pair of language ids, a concept
   * id and a qualified name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept DotExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1197027756228L, "jetbrains.mps.baseLanguage.structure.DotExpression");
    /*package*/ static final SConcept ValueObject = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8009046666042261418L, "org.obdelor.objectflow.structure.ValueObject");
    /*package*/ static final SConcept ObjectMeta = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6855023620829296283L, "org.obdelor.objectflow.structure.ObjectMeta");
  }
}
