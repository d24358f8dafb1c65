/*
 * Requires that a reference delegate carrying a HintDOption is optional and issues an update
 * conclusion. applyRule finds the nearest enclosing ReferenceDelegate and queries two IDelegate
 * behavior methods on it. The error is reported on that delegate, not on the hint.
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

public class check_HintDOption_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_HintDOption_NonTypesystemRule() {
  }

  /**
   * Returning false keeps this rule out of on-the-fly checking.
   */
  public boolean applyOnTheFly() {
    return false;
  }

  public void applyRule(final SNode hintDOption, final TypeCheckingContext typeCheckingContext, final IsApplicableStatus status) {
    {
      // With the first false, the search covers ancestors only and excludes the option itself,
      // passing over any intermediate nodes until it reaches a ReferenceDelegate.
      SNode refDlgt = SNodeOperations.getNodeAncestor(hintDOption, CONCEPTS.ReferenceDelegate$N, false, false);
      // Either failure triggers the same single error: the update-conclusion behavior returns
      // false, or no optional option is found.
      if (!((Boolean) IDelegate__BehaviorDescriptor.issuesUpdateConlusion_id7P$uL5P_EOX.invoke(refDlgt)) || IDelegate__BehaviorDescriptor.getOptionalOption_idpQ21WNllNL.invoke(refDlgt) == null) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(refDlgt, "Reference delegates providing a hint should also be optional and they should issue an update conclusion", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "7394429237373136043", null, errorTarget);
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.HintDOption$Fe;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ReferenceDelegate$N = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566804L, "org.obdelor.dataux.structure.ReferenceDelegate");
    /*package*/ static final SConcept HintDOption$Fe = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7394429237370817180L, "org.obdelor.dataux.structure.HintDOption");
  }
}
