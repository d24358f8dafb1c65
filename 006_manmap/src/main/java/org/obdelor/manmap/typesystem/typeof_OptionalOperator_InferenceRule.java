/*
 * Type inference rule for OptionalOperator nodes that makes both the contained expression and the
 * operator itself boolean. The type checker matches nodes by concept through
 * isApplicableAndPattern and then calls applyRule. applyRule adds two independent equality
 * equations to the TypeCheckingContext. Each right-hand side is a freshly built, detached
 * BooleanType node from one of the two builder helpers, and the concept and link handles are
 * resolved once in the nested CONCEPTS and LINKS holders.
 */
package org.obdelor.manmap.typesystem;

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
import org.jetbrains.mps.openapi.model.SNode;

public class typeof_OptionalOperator_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_OptionalOperator_InferenceRule() {
  }

  public SAbstractConcept getApplicableConcept() {
    return ((SAbstractConcept)CONCEPTS.OptionalOperator);
  }

  /**
   * Matches any node whose concept is OptionalOperator or a sub-concept of it; no pattern is
   * bound, so the status carries null and applyRule does not read it.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public void applyRule(final SNode optionalOperator, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    {
      // both the guarded expression and the operator itself are boolean
      SNode expr = SLinkOperations.getTarget(optionalOperator, LINKS.expression);
      EquationInfo exprInfo = new EquationInfo(expr, null, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "8915366638470124773", 0, null);
      // An equation rather than an inequality, so the operand's type must unify with boolean
      // itself, not merely be a subtype of it; exprInfo ties a mismatch to the operand node.
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(expr, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "8915366638470090999", true), createBooleanType(), exprInfo);
      EquationInfo operatorInfo = new EquationInfo(optionalOperator, null, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "8915366638470124781", 0, null);
      // The operator's own type is fixed to boolean independently of the operand's equation, so a
      // parent expression sees boolean regardless of what the operand resolves to.
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(optionalOperator, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "8915366638470124786", true), createBooleanType2(), operatorInfo);
    }
  }

  /**
   * Returning false lets rules registered for super-concepts of OptionalOperator apply as well,
   * instead of being replaced by this one.
   */
  public boolean overrides() {
    return false;
  }

  /**
   * Builds a new detached BooleanType node on every call, so each of the two equations gets its
   * own node instead of sharing one instance.
   */
  private static SNode createBooleanType() {
    SNode result = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534644030L, "BooleanType"));
    result = builder.getResult();
    return result;
  }

  private static SNode createBooleanType2() {
    SNode result = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534644030L, "BooleanType"));
    result = builder.getResult();
    return result;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OptionalOperator = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8915366638470090989L, "org.obdelor.manmap.structure.OptionalOperator");
  }

  /**
   * Handle for the child link that applyRule reads to reach the guarded expression.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink expression = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8915366638470090989L, 8915366638470090994L, "expression");
  }
}
