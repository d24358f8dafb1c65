/*
 * Requires an exception strategy that sets a message-part match to also set an exception-name
 * match. Only the combination of messagePartMatch present and exMatch absent is reported. A
 * strategy with neither child, or with only exMatch, passes without a message.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class check_OFXStrategyForException_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_OFXStrategyForException_NonTypesystemRule() {
  }

  public void applyRule(final SNode strat, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The outer test selects strategies with a messagePartMatch child; only those need exMatch.
    if (SLinkOperations.getTarget(strat, LINKS.messagePartMatch$j4eH) != null) {
      if (SLinkOperations.getTarget(strat, LINKS.exMatch$29VC) == null) {
        MessageTarget errorTarget = new NodeMessageTarget();
        // The error is reported on the strategy node itself, and the id strings identify the rule
        // in its source model.
        typeCheckingContext.reportTypeError(strat, "In case an exception message match is used, one has to define a exception name match also.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8285694191469499442", null, errorTarget);
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.OFXStrategyForException$As;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Derived strategy concepts are matched too, through isSubConceptOf, and no pattern is bound.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Both containment links are owned by the strategy concept, whose id matches CONCEPTS below, and
   * these ids must agree with the language structure.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink exMatch$29VC = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4503841283144443826L, 4503841283144447088L, "exMatch");
    /*package*/ static final SContainmentLink messagePartMatch$j4eH = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4503841283144443826L, 4503841283144447522L, "messagePartMatch");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXStrategyForException$As = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4503841283144443826L, "org.obdelor.objectflow.structure.OFXStrategyForException");
  }
}
