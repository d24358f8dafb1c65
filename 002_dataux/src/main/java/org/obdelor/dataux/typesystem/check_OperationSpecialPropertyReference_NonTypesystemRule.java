/*
 * Reports an error when an OperationSpecialPropertyReference sits inside a DelegateForm and its
 * enclosing BaseDelegate is not disabled according to IDelegate's isDisabled behavior. That is the
 * only condition checked. The remaining methods bind the rule to the concept and every sub-concept
 * of it, without overriding other rules.
 */
package org.obdelor.dataux.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.behavior.IDelegate__BehaviorDescriptor;

public class check_OperationSpecialPropertyReference_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_OperationSpecialPropertyReference_NonTypesystemRule() {
  }

  public void applyRule(final SNode operationSpecialPropertyReference, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Both searches pass false for inclusion, so only proper ancestors count. The disabled test is
    // made on the nearest BaseDelegate ancestor, found by a separate search, which need not be the
    // DelegateForm found first.
    if (SNodeOperations.getNodeAncestor(operationSpecialPropertyReference, CONCEPTS.DelegateForm$UT, false, false) != null && !(IDelegate__BehaviorDescriptor.isDisabled_idpQ21WNllhB.invoke(SNodeOperations.getNodeAncestor(operationSpecialPropertyReference, CONCEPTS.BaseDelegate$8G, false, false)))) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(operationSpecialPropertyReference, "Disable delegate when loading a special property.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "7366575842047630363", null, errorTarget);
    }
  }

  /**
   * Any node whose concept is OperationSpecialPropertyReference or a sub-concept of it passes
   * isApplicableAndPattern, with null as pattern data.
   */
  @Override
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.OperationSpecialPropertyReference$hx;
  }

  @Override
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  @Override
  public boolean overrides() {
    return false;
  }

  /**
   * Handles built once from fixed ids. DelegateForm only gates the check, while BaseDelegate
   * supplies the node whose disabled state is tested.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept DelegateForm$UT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629547L, "org.obdelor.dataux.structure.DelegateForm");
    /*package*/ static final SConcept BaseDelegate$8G = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489626296L, "org.obdelor.dataux.structure.BaseDelegate");
    /*package*/ static final SConcept OperationSpecialPropertyReference$hx = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7366575842045343860L, "org.obdelor.dataux.structure.OperationSpecialPropertyReference");
  }
}
