/*
 * Reports an error on a baseLanguage EqualsExpression whenever
 * OFXUtil.isNullComparedToValueObjectReference returns true for it. The whole decision is made
 * inside that helper, and this class only supplies the concept binding and the message. A twin
 * class applies the same test to NotEqualsExpression with its own rule id.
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

public class check_Use_IsNull_ForReferences_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {

  public check_Use_IsNull_ForReferences_NonTypesystemRule() {
  }

  /**
   * The whole expression node goes to the helper, and a true result attaches the message to the
   * expression itself. No quick fix is supplied.
   */
  public void applyRule(final SNode equalsExpression, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    if (OFXUtil.isNullComparedToValueObjectReference(equalsExpression)) {
      MessageTarget errorTarget;
      errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(equalsExpression, "Do not compare ValueObject keys against <null>, usu xxxkey.isNull instead.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8367961125955187068", null, errorTarget);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    // The concept comes from jetbrains.mps.baseLanguage, not from this language. The helper is
    // therefore consulted for every equality expression and its sub-concepts in each checked
    // model.
    return CONCEPTS.EqualsExpression;
  }

  public boolean overrides() {
    // With false returned, other rules for equality expressions still run.
    return false;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // The concept test accepts EqualsExpression and its sub-concepts, and the pattern slot stays
    // null.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept EqualsExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123152L, "jetbrains.mps.baseLanguage.structure.EqualsExpression");
  }
}
