/*
 * Flags a DateTimeDelegate node, or a subconcept node, that both has an overwrite-format option
 * and is a picker. In that case it reports one error on the delegate through the type checking
 * context.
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
import org.obdelor.dataux.behavior.IDelegate__BehaviorDescriptor;

public class check_DateTimeDelegate_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {

  public check_DateTimeDelegate_NonTypesystemRule() {
  }

  public void applyRule(final SNode dateTimeDelegate, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Both conditions must hold. A custom format on a delegate that is not a picker passes, and so
    // does a picker with no overwrite-format option. Only the presence of the option is checked,
    // not its format string.
    if (IDelegate__BehaviorDescriptor.getOverwriteFormatOption_idpQ21WNlnwi.invoke(dateTimeDelegate) != null && ((boolean)IDelegate__BehaviorDescriptor.isPicker_id5IEkTkksjPb.invoke(dateTimeDelegate))) {
      final MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(dateTimeDelegate, "Currently the picker does not support custom formats. (e.g. EEEE dd.MM.yy). Custom formats put the delegate into disabled.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "7910911330927922675", null, errorTarget);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.DateTimeDelegate$Zm;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Matches DateTimeDelegate and every subconcept of it; no pattern is used, so the second
    // argument is null.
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
    /*package*/ static final SConcept DateTimeDelegate$Zm = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566801L, "org.obdelor.dataux.structure.DateTimeDelegate");
  }
}
