/*
 * Reports an error on any AdditionalTableReference node that has another AdditionalTableReference
 * among its siblings, so a parent may hold at most one such option. applyRule performs the sibling
 * scan, while getApplicableConcept and isApplicableAndPattern admit AdditionalTableReference nodes
 * and their subconcepts.
 */
package org.obdelor.manmap.typesystem;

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
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class check_AdditionalTableReference_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_AdditionalTableReference_NonTypesystemRule() {
  }

  public void applyRule(final SNode additionalTableReference, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // With two such references under one parent, each finds the other as a sibling, so both are
    // marked rather than only the second one. The filter ignores siblings of any other concept.
    if (ListSequence.fromList(SNodeOperations.getAllSiblings(additionalTableReference, false)).any(new IWhereFilter <SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.AdditionalTableReference$Vp);
      }
    })) {
      MessageTarget errorTarget = new NodeMessageTarget();
      // The error is attached to the node being checked, not to the sibling it clashed with.
      typeCheckingContext.reportTypeError(additionalTableReference, "Only one alternative access/table name options is applicable as option.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "6850547607507316027", null, errorTarget);
    }
  }

  @Override
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.AdditionalTableReference$Vp;
  }

  @Override
  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    // The pattern part is null, so applicability rests only on the concept test.
    return new IsApplicableStatus(argumentNode.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  @Override
  public boolean overrides() {
    return false;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept AdditionalTableReference$Vp = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 6850547607506548028L, "org.obdelor.manmap.structure.AdditionalTableReference");
  }
}
