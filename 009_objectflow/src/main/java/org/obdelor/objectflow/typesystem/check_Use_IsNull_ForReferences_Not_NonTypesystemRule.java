/*
 * Reports an error on a baseLanguage NotEqualsExpression whenever
 * OFXUtil.isNullComparedToValueObjectReference returns true for it, directing the author toward
 * the isNull form instead. It mirrors the EqualsExpression rule: the same helper makes the
 * decision, and only the bound concept and the rule id differ. Applicability is decided by concept
 * match alone.
 */
package org.obdelor.objectflow.typesystem;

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
import org.obdelor.objectflow.util.OFXUtil;

public class check_Use_IsNull_ForReferences_Not_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {

  public check_Use_IsNull_ForReferences_Not_NonTypesystemRule() {
  }

  public void applyRule(final SNode notEqualsExpression, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The helper receives the full inequality node, and a true result puts the message on that
    // node without offering a quick fix.
    if (OFXUtil.isNullComparedToValueObjectReference(notEqualsExpression)) {
      MessageTarget errorTarget;
      errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(notEqualsExpression, "Do not compare ValueObject keys against <null>, use xxxkey.isNull instead.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8367961125950817271", null, errorTarget);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    // The concept is baseLanguage's NotEqualsExpression, so every inequality expression in a
    // checked model reaches the helper.
    return CONCEPTS.NotEqualsExpression;
  }

  public boolean overrides() {
    // With false returned, existing rules for NotEqualsExpression are not suppressed.
    return false;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Sub-concepts of NotEqualsExpression are accepted as well, and no pattern data is passed on.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  /**
   * The concept is looked up by the baseLanguage language id pair and its concept id.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept NotEqualsExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1073239437375L, "jetbrains.mps.baseLanguage.structure.NotEqualsExpression");
  }
}
