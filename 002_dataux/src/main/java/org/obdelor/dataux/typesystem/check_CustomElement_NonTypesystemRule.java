/*
 * Reports an error on a CustomElement node, or a subconcept node, when it is neither given a class
 * with no property nor bound on a property. The two IBindable behavior queries decide this.
 */
package org.obdelor.dataux.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.behavior.IBindable__BehaviorDescriptor;

public class check_CustomElement_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {

  public check_CustomElement_NonTypesystemRule() {
  }

  public void applyRule(final SNode element, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Either query returning true is enough to pass. The error is reported only when both return
    // false, and it marks the element node itself.
    if (!((boolean)IBindable__BehaviorDescriptor.isClassGivenNoProperty_id6I37UbA_FUV.invoke(element)) && !((boolean)IBindable__BehaviorDescriptor.isBoundOnProperty_id7rG0OCcGP9m.invoke(element))) {
      final MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(element, "A custom elment needs to be bound on object(s).", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "7747070568522107706", null, errorTarget);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.CustomElement$pW;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Matches CustomElement and every subconcept of it; no pattern is used, so the second argument
    // is null.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Concept handle built from numeric language and concept ids plus the qualified name;
   * getApplicableConcept returns it.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept CustomElement$pW = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 9014591971156161485L, "org.obdelor.dataux.structure.CustomElement");
  }
}
