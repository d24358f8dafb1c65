/*
 * Gives a PageCmdTermConceptFuntionParamPushed parameter the classifier type of the
 * PageCmdTermHandler that encloses it. applyRule walks up to the nearest handler ancestor. It asks
 * that handler's behavior method getClassifierType for a type node and equates the parameter's
 * type with it. The type therefore follows whatever the enclosing handler reports, and the
 * parameter has no type of its own. Both concept handles live in CONCEPTS, resolved once at class
 * load.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractInferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.EquationInfo;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.PageCmdTermHandler__BehaviorDescriptor;

public class typeof_PageUpdaterConceptFuntionParam_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_PageUpdaterConceptFuntionParam_InferenceRule() {
  }

  public void applyRule(final SNode param, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The two false flags make the search start at the parent rather than the parameter itself and
    // leave the root out. The rule expects the parameter to sit inside a PageCmdTermHandler, since
    // the handler found here is passed straight to the behavior call.
    SNode handler = SNodeOperations.getNodeAncestor(param, CONCEPTS.PageCmdTermHandler$Ag, false, false);
    SNode nodeToCheck = param;

    EquationInfo info = new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "2107333720514464548", 0, null);

    // invoke returns Object, hence the cast to SNode. Because this is an equation, a mismatch
    // between the parameter's use and the handler's classifier type is reported on the parameter.
    typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "2107333720514463746", true), (SNode)PageCmdTermHandler__BehaviorDescriptor.getClassifierType_id1OYKdEcYoeo.invoke(handler), info);
  }

  public SAbstractConcept getApplicableConcept() {
    return typeof_PageUpdaterConceptFuntionParam_InferenceRule.CONCEPTS.PageCmdTermConceptFuntionParamPushed$3T;
  }

  /**
   * Any sub-concept of PageCmdTermConceptFuntionParamPushed is matched too.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  /**
   * False leaves rules for super-concepts of the parameter concept active.
   */
  public boolean overrides() {
    return false;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept PageCmdTermHandler$Ag = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2107333720514438478L, "org.obdelor.objectflow.structure.PageCmdTermHandler");
    /*package*/ static final SConcept PageCmdTermConceptFuntionParamPushed$3T = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2107333720514438480L, "org.obdelor.objectflow.structure.PageCmdTermConceptFuntionParamPushed");
  }
}
