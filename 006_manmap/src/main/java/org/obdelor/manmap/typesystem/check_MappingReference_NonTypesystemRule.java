/*
 * Rejects a MappingReference whose direct parent is a DotExpression. The error is reported on the
 * reference itself, and the check looks only one level up. So a reference used as either the
 * operand or the operation of a dot expression is flagged, while one nested deeper inside, for
 * example within a parenthesised operand, is not.
 */
package org.obdelor.manmap.typesystem;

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

public class check_MappingReference_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public void applyRule(final SNode mr, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Only the immediate parent is inspected; the role the reference plays inside the
    // DotExpression is not checked.
    if (SNodeOperations.isInstanceOf(SNodeOperations.getParent(mr), CONCEPTS.dotExpressionConcept)) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(mr, "Mapping references can not be further enhanced/specified by Dot operations. ", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "5159282717680650229", null, errorTarget);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.mappingReferenceConcept;
  }

  /**
   * Subconcepts of MappingReference also match and get the same parent check.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept dotExpressionConcept = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1197027756228L, "jetbrains.mps.baseLanguage.structure.DotExpression");
    /*package*/ static final SConcept mappingReferenceConcept = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 1974135804380344167L, "org.obdelor.manmap.structure.MappingReference");
  }
}
