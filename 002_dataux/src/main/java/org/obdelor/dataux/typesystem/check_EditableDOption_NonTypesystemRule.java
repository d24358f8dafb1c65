/*
 * Restricts where an EditableDOption may appear and what its owning delegate may do. applyRule
 * casts the option's parent to BaseDelegate, then checks the delegate's concept and, through the
 * IDelegate behavior, its fold state. The two checks run independently, so one option can produce
 * two errors.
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

public class check_EditableDOption_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_EditableDOption_NonTypesystemRule() {
  }

  public void applyRule(final SNode editableDOption, final TypeCheckingContext typeCheckingContext, final IsApplicableStatus status) {
    {
      // The option is expected to sit directly under a BaseDelegate, and the cast result is used
      // by both checks.
      final SNode delegate = SNodeOperations.cast(SNodeOperations.getParent(editableDOption), CONCEPTS.BaseDelegate$8G);
      // Because isInstanceOf is used, only StatusDelegate and BigDecimalDelegate parents or their
      // subconcepts pass. Any other kind of delegate is reported on the option.
      if (!(SNodeOperations.isInstanceOf(delegate, CONCEPTS.StatusDelegate$1i)) && !(SNodeOperations.isInstanceOf(delegate, CONCEPTS.BigDecimalDelegate$bu))) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(editableDOption, "Editable option can only be used for Status delegates or BigDecimal delegates.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "2339119003886139680", null, errorTarget);
      }
      // This error is attached to the delegate rather than to the option, so it appears on the
      // folded delegate itself.
      if ((Boolean) IDelegate__BehaviorDescriptor.isFold_id7vQ8h9wqDTZ.invoke(delegate)) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(delegate, "Editable delegates can not be folded.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "2339119003886142633", null, errorTarget);
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.EditableDOption$q0;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * These concept handles are BaseDelegate for the cast, the two permitted delegate kinds, and the
   * option concept this rule applies to.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept BaseDelegate$8G = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489626296L, "org.obdelor.dataux.structure.BaseDelegate");
    /*package*/ static final SConcept BigDecimalDelegate$bu = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489720305L, "org.obdelor.dataux.structure.BigDecimalDelegate");
    /*package*/ static final SConcept StatusDelegate$1i = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566805L, "org.obdelor.dataux.structure.StatusDelegate");
    /*package*/ static final SConcept EditableDOption$q0 = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541574585919L, "org.obdelor.dataux.structure.EditableDOption");
  }
}
