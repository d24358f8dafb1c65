/*
 * Type inference rule that gives each DateLiteral node, and each node of a concept derived from
 * it, the joda-time LocalDate classifier type. The type checker first asks isApplicableAndPattern
 * whether a node matches. It then calls applyRule, which equates the node's type variable with a
 * type node newly built by createLocalDateTypeNode.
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

public class typeof_DateLiteral_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_DateLiteral_InferenceRule() {
  }

  /**
   * The equation is added with no condition, in full checks and in single-node type queries alike.
   * The two id strings tag the type variable and the equation with their place in the typesystem
   * model, so errors can be traced there.
   */
  public void applyRule(final SNode dateLiteral, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    SNode nodeToCheck = dateLiteral;
    typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "569389511234497641", true), createLocalDateTypeNode(), new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "569389511234497646", 0, null));
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.DATE_LITERAL;
  }

  /**
   * Matching goes by concept only: the status is true for DateLiteral and for any subconcept, and
   * null is passed because there is no pattern to bind.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  /**
   * Returning false means this rule does not override other rules that apply to the same node.
   */
  public boolean overrides() {
    return false;
  }

  /**
   * Each call builds a new baseLanguage ClassifierType node, so equations never share one. The
   * classifier reference is set after getResult on that same node, so the returned node carries
   * it.
   */
  private static SNode createLocalDateTypeNode() {
    SNode quotedNode = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    quotedNode = builder.getResult();
    builder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "37fdf88a-1025-4d01-864a-0bf987f72e6f/java:org.joda.time(org.obdelor.manmap.runtime/)/~LocalDate");
    return quotedNode;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept DATE_LITERAL = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 569389511234497391L, "org.obdelor.objectflow.structure.DateLiteral");
  }
}
