/*
 * Requires the expression child of an OpenSavePermissionCmd to be of boolean type. This follows
 * the same steps as the OpenPermissionCmd rule. Outside single-type computations, applyRule
 * equates the child expression's type with a freshly built BooleanType node. Inside such
 * computations it adds nothing. The command node itself is given no type here.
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

public class typeof_OpenSavePermissionCmd_InferenceRule extends jetbrains.mps.lang.typesystem.runtime.AbstractInferenceRule_Runtime implements jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime {
  public typeof_OpenSavePermissionCmd_InferenceRule() {
  }

  public void applyRule(final SNode openSavePermissionCmd, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Does nothing when the context is computing just one node's type. The boolean requirement is
    // enforced only during full checking.
    if (!(typeCheckingContext.isSingleTypeComputation())) {
      SNode nodeToCheck_r3c8i_c = SLinkOperations.getTarget(openSavePermissionCmd, LINKS.expression);
      EquationInfo info_r3c8i_f = new EquationInfo(nodeToCheck_r3c8i_c, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3897929691553184594", 0, null);
      // An equation, so the expression's type has to be boolean exactly rather than merely fit
      // under it.
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck_r3c8i_c, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3897929691553184599", true), _quotation_createNode_m51vra_a1a0c0a0a0b(), true, info_r3c8i_f);

    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.OpenSavePermissionCmd;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Matches OpenSavePermissionCmd and its sub-concepts, with no pattern bound.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  private static SNode _quotation_createNode_m51vra_a1a0c0a0a0b() {
    SNode quotedNode_1 = null;
    // Builds a new parentless BooleanType node on each call, so every equation gets its own type
    // node.
    jetbrains.mps.smodel.builder.SNodeBuilder nb = new jetbrains.mps.smodel.builder.SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534644030L, "BooleanType"));
    quotedNode_1 = nb.getResult();
    return quotedNode_1;
  }

  /**
   * Uses the same declaring concept and link ids as the expression link in the OpenPermissionCmd
   * rule, so both commands constrain a child held in the same link.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink expression = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1243073729492713806L, 5475437120044931195L, "expression");
  }

  /**
   * The concept handle this rule is registered for, resolved once when the class loads.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OpenSavePermissionCmd = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1243073729492713809L, "org.obdelor.objectflow.structure.OpenSavePermissionCmd");
  }
}
