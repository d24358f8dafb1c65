/*
 * Gives every UserNameParameter node, including nodes of sub-concepts, the plain string type. When
 * the rule applies, applyRule makes a fresh string type through createQuotation and adds an
 * equation making the node's type equal to it. The equation info names this node and the rule's
 * place in the typesystem model for error reports.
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

public class typeof_UserNameParameter_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public void applyRule(final SNode userNameParameter, final TypeCheckingContext typeCheckingContext, final IsApplicableStatus status) {
    final SNode nodeToCheck = userNameParameter;
    EquationInfo info = new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "7784207101902368389", 0, null);
    typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "7784207101902368245", true), createQuotation(), info);
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.USER_NAME_PARAMETER;
  }

  public IsApplicableStatus isApplicableAndPattern(final SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  /**
   * Returning false means the rule adds its equation alongside other inference rules that match
   * the node instead of replacing them.
   */
  public boolean overrides() {
    return false;
  }

  /**
   * No reference or child is set, so the result is a bare string type; a new node is built per
   * call so each equation owns its type node.
   */
  private static SNode createQuotation() {
    SNode quotedNode = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));
    quotedNode = builder.getResult();
    return quotedNode;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept USER_NAME_PARAMETER = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7784207101902368231L, "org.obdelor.objectflow.structure.UserNameParameter");
  }
}
