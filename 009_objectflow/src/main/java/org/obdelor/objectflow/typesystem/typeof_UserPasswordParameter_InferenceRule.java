/*
 * Types each UserPasswordParameter node, and any node of a sub-concept, as a string, the same way
 * the user-name rule does. applyRule creates one equation per checked node, with the node's type
 * on one side and a newly quoted string type on the other. Its equation info points back to this
 * rule so a conflicting type can be reported against it.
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

public class typeof_UserPasswordParameter_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public void applyRule(final SNode userPasswordParameter, final TypeCheckingContext typeCheckingContext, final IsApplicableStatus status) {
    final SNode nodeToCheck = userPasswordParameter;
    EquationInfo info = new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "7784207101902368673", 0, null);
    typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "7784207101902368460", true), createQuotation(), info);
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.USER_PASSWORD_PARAMETER;
  }

  /**
   * Applicability is decided by the node's concept alone, true for the concept or anything below
   * it in the concept hierarchy, with no pattern data passed on.
   */
  public IsApplicableStatus isApplicableAndPattern(final SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  private static SNode createQuotation() {
    SNode quotedNode = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));
    quotedNode = builder.getResult();
    return quotedNode;
  }

  /**
   * Holding the concept in a nested class means it is looked up only when that class is first
   * used, then reused for every later check.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept USER_PASSWORD_PARAMETER = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7784207101902368446L, "org.obdelor.objectflow.structure.UserPasswordParameter");
  }
}
