/*
 * Requires each PageConclusion to contain some way out: a page command, done command or
 * precondition anywhere beneath it. When none is found, one error is reported on the conclusion
 * itself.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class check_PageConclusion_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_PageConclusion_NonTypesystemRule() {
  }

  public void applyRule(final SNode pageConclusion, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Counts descendants of any of the three concepts at any depth, not including the conclusion
    // itself and excluding no concept from the search; a conclusion whose only exit is a
    // DoneCommand nested several levels down still counts 1 and passes.
    int terminator = ListSequence.fromList(SNodeOperations.getNodeDescendantsWhereConceptInList(pageConclusion, new SAbstractConcept[]{CONCEPTS.PageCommand$B_, CONCEPTS.DoneCommand$$c, CONCEPTS.Precondition$kF}, false, new SAbstractConcept[]{})).count();
    // A count of one or more passes; since a count is never negative, only zero reaches the error.
    if (terminator <= 0) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(pageConclusion, "You need a condition, page or done statement to leave this page conclusion.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "2976343898015272818", null, errorTarget);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.PageConclusion$_X;
  }

  /**
   * Matches by subconcept, so concepts derived from PageConclusion are checked too; no pattern
   * data is passed (null).
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    return new IsApplicableStatus(argumentNode.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Concept handles: the first three are the accepted exits, and PageConclusion selects which
   * nodes this rule checks.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept PageCommand$B_ = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1881524139085552758L, "org.obdelor.objectflow.structure.PageCommand");
    /*package*/ static final SConcept DoneCommand$$c = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1881524139085552751L, "org.obdelor.objectflow.structure.DoneCommand");
    /*package*/ static final SConcept Precondition$kF = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5788629615597606700L, "org.obdelor.objectflow.structure.Precondition");
    /*package*/ static final SConcept PageConclusion$_X = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1881524139084590827L, "org.obdelor.objectflow.structure.PageConclusion");
  }
}
