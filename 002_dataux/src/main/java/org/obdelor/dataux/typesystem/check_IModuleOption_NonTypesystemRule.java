/*
 * Flags a module option whose kind may appear only once per module when another option of exactly
 * the same concept sits beside it under the same parent. The type-checking runtime picks the rule
 * through getApplicableConcept and isApplicableAndPattern, then calls applyRule for each matching
 * node. applyRule first asks the option's behavior whether the once-only limit applies, and only
 * then scans the siblings. Because every copy is checked on its own, each duplicate receives the
 * error, not only the later one.
 */
package org.obdelor.dataux.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.behavior.IModuleOption__BehaviorDescriptor;

public class check_IModuleOption_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_IModuleOption_NonTypesystemRule() {
  }

  public void applyRule(final SNode iModuleOption, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {

    if ((Boolean) IModuleOption__BehaviorDescriptor.onlyOncePerModule_id2N7eHMaggn6.invoke(iModuleOption)) {
      // siblings exclude the option itself, so any match is a second occurrence
      if (ListSequence.fromList(SNodeOperations.getAllSiblings(iModuleOption, false)).where(new IWhereFilter<SNode>() {
        public boolean accept(SNode it) {
          // Concepts are compared by identity, so a sibling of a sub-concept does not count; for
          // example two options of concept A under one parent both report, while an A beside a
          // sub-concept of A reports nothing.
          return SNodeOperations.getConcept(it) == SNodeOperations.getConcept(iModuleOption);
        }
      }).count() > 0) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(iModuleOption, "Use this option only once per module.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "3226612376920994618", null, errorTarget);
      }
    }

  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.IModuleOption$Fm;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    // Accepts the interface concept itself and any concept that extends or implements it; no
    // pattern match result is carried.
    return new IsApplicableStatus(argumentNode.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IModuleOption$Fm = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 7784207101902285035L, "org.obdelor.dataux.structure.IModuleOption");
  }
}
