/*
 * Type rule for Precondition nodes that requires their condition child to have the boolean type.
 * applyRule returns early when the condition is absent or when only a single node's type is being
 * computed; otherwise it equates the condition's type, not the Precondition's own type, with a new
 * BooleanType node.
 */
package org.obdelor.objectflow.typesystem;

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

public class typeof_Precondition_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_Precondition_InferenceRule() {
  }

  public void applyRule(final SNode check, final TypeCheckingContext typeCheckingContext, final IsApplicableStatus status) {
    // A Precondition with no condition gets no constraint, so an empty precondition raises no type
    // error from this rule.
    if (SLinkOperations.getTarget(check, LINKS.condition$ep0V) == null) {
      return;
    }
    // Single-type requests also return early, so the constraint is only added during full
    // checking.
    if (typeCheckingContext.isSingleTypeComputation()) {
      return;
    }

    // The checked node is the condition child, so any mismatch is reported on the condition
    // expression; a condition typed int, for example, fails against boolean.
    final SNode nodeToCheck = SLinkOperations.getTarget(check, LINKS.condition$ep0V);
    EquationInfo info = new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5788629615597609808", 0, null);

    typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5788629615597609027", true), createBooleanTypeNode(), true, info);
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.Precondition$kF;
  }

  /**
   * Matches by concept only, so subconcepts of Precondition get the same check.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    return new IsApplicableStatus(argumentNode.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * New parentless BooleanType node on each call, so equations never share a type node.
   */
  private static SNode createBooleanTypeNode() {
    SNode quotedNode = null;
    SNodeBuilder builder0 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534644030L, "BooleanType"));
    quotedNode = builder0.getResult();
    return quotedNode;
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink condition$ep0V = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615597606700L, 5788629615597607704L, "condition");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept Precondition$kF = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5788629615597606700L, "org.obdelor.objectflow.structure.Precondition");
  }
}
