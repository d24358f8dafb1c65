/*
 * Requires the expression child of an OpenPermissionCmd to be of boolean type. applyRule builds a
 * fresh BooleanType node and equates the child expression's type with it. It does so only outside
 * single-type computations, so computing just one node's type adds no constraint here. The command
 * node itself gets no type from this rule.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.EquationInfo;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class typeof_OpenPermissionCmd_InferenceRule extends jetbrains.mps.lang.typesystem.runtime.AbstractInferenceRule_Runtime implements jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime {
  public typeof_OpenPermissionCmd_InferenceRule() {
  }

  public void applyRule(final SNode openPermissionCmd, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Skipped when the context computes only a single node's type, so this constraint takes part
    // only in full checking.
    if (!(typeCheckingContext.isSingleTypeComputation())) {
      SNode nodeToCheck_r3c8i_b = SLinkOperations.getTarget(openPermissionCmd, LINKS.expression);
      EquationInfo info_r3c8i_d = new EquationInfo(nodeToCheck_r3c8i_b, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3897929691553182898", 0, null);
      // Uses an equation rather than a subtype inequality, so the expression's type must match
      // boolean itself.
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck_r3c8i_b, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3897929691553182740", true), _quotation_createNode_j98f8_a1a0c0a0a0b(), true, info_r3c8i_d);

    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.OpenPermissionCmd;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Matches OpenPermissionCmd and its sub-concepts and binds no pattern.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  private static SNode _quotation_createNode_j98f8_a1a0c0a0a0b() {
    SNode quotedNode_1 = null;
    // Each call returns a new, detached BooleanType node, so no two equations share one type node.
    jetbrains.mps.smodel.builder.SNodeBuilder nb = new jetbrains.mps.smodel.builder.SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534644030L, "BooleanType"));
    quotedNode_1 = nb.getResult();
    return quotedNode_1;
  }

  /**
   * The expression link is declared on a concept whose id differs from the OpenPermissionCmd
   * concept id, so the command node reaches this child through that declaring concept.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink expression = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1243073729492713806L, 5475437120044931195L, "expression");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OpenPermissionCmd = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1243073729492711254L, "org.obdelor.objectflow.structure.OpenPermissionCmd");
  }
}
