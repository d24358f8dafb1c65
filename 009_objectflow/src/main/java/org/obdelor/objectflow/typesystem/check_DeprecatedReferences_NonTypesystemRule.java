/*
 * Reports, as information rather than as an error, each reference from a node to a target that
 * says it is deprecated. BaseConcept is the applicable concept, from which MPS nodes derive, so
 * applyRule ordinarily walks the references of every checked node. The overrides(rule) method
 * marks the core language's deprecated-reference check as replaced by this one.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.core.behavior.IDeprecatable__BehaviorDescriptor;
import jetbrains.mps.lang.core.typesystem.check_DeprecatedReference_NonTypesystemRule;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SReference;

public class check_DeprecatedReferences_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_DeprecatedReferences_NonTypesystemRule() {
  }

  /**
   * Answers true only for the core language's check_DeprecatedReference rule. Any other rule, and
   * null, gets false.
   */
  public boolean overrides(NonTypesystemRule_Runtime rule) {
    if (rule instanceof check_DeprecatedReference_NonTypesystemRule) {
      return true;
    }
    return false;
  }

  public void applyRule(final SNode baseConcept, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Each reference is handled on its own, so a node that points twice at deprecated targets gets
    // two separate messages.
    for (SReference ref : baseConcept.getReferences()) {
      SNode node = ref.getTargetNode();
      if (SNodeOperations.isInstanceOf(node, CONCEPTS.IDeprecatable$Gm)) {
        // Both the deprecation test and the message text come from the target's IDeprecatable
        // behavior. The cast is guarded by the isInstanceOf test just above.
        if ((Boolean) IDeprecatable__BehaviorDescriptor.isDeprecated_idhOwoPtR.invoke(SNodeOperations.cast(node, CONCEPTS.IDeprecatable$Gm))) {
          MessageTarget errorTarget = new NodeMessageTarget();
          // The info is attached to the referring node, not to the deprecated target, and carries
          // no quick fix.
          typeCheckingContext.reportInfo(baseConcept, (String) IDeprecatable__BehaviorDescriptor.getMessage_idhP43_8K.invoke(SNodeOperations.cast(node, CONCEPTS.IDeprecatable$Gm)), "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "2976772353427757067", null, errorTarget);
        }
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.BaseConcept$9s;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Accepts any node whose concept is BaseConcept or a subconcept of it.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IDeprecatable$Gm = MetaAdapterFactory.getInterfaceConcept(-3554657779850784990L, -7236703803128771572L, 1224608834445L, "jetbrains.mps.lang.core.structure.IDeprecatable");
    /*package*/ static final SConcept BaseConcept$9s = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 1133920641626L, "jetbrains.mps.lang.core.structure.BaseConcept");
  }
}
