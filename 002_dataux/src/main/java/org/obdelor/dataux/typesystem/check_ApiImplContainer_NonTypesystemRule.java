/*
 * Checks the body of an ApiImplContainer in two steps. First it runs the base-language data-flow
 * analysis over the body, so data-flow problems are reported on this node's tree. Then it collects
 * the return statements in the body and reports each one that carries a value, because the
 * container's body is expected to return nothing. A bare return remains allowed.
 */
package org.obdelor.dataux.typesystem;

import jetbrains.mps.baseLanguage.typesystem.DataFlowUtil;
import jetbrains.mps.baseLanguage.typesystem.RulesFunctions_BaseLanguage;
import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.Sequence;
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

public class check_ApiImplContainer_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_ApiImplContainer_NonTypesystemRule() {
  }

  public void applyRule(final SNode apiImplContainer, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Data flow is checked before the return scan, but the two steps are independent. Each reports
    // its own errors, and neither one stops the other.
    DataFlowUtil.checkDataFlow(typeCheckingContext, SLinkOperations.getTarget(apiImplContainer, LINKS.body$lo2z), false);
    // Collects the return statements found within the body. These are the only nodes the loop
    // below inspects.
    Iterable<SNode> returnStatements = RulesFunctions_BaseLanguage.collectReturnStatements(SLinkOperations.getTarget(apiImplContainer, LINKS.body$lo2z));
    for (SNode returnStatement : Sequence.fromIterable(returnStatements)) {
      // Only a return with an expression is flagged. A plain "return;" has a null expression and
      // passes.
      if (SLinkOperations.getTarget(returnStatement, LINKS.expression$$HN) != null) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(returnStatement, "No return value expected", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "7243599812675828728", null, errorTarget);
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.ApiImplContainer$kC;
  }

  /**
   * Matches ApiImplContainer and its subconcepts; the pattern is always null.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink body$lo2z = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4234437205438029759L, 4234437205438029774L, "body");
    /*package*/ static final SContainmentLink expression$$HN = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068581242878L, 1068581517676L, "expression");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ApiImplContainer$kC = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4234437205438029759L, "org.obdelor.dataux.structure.ApiImplContainer");
  }
}
