// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.typesystem.runtime;

import jetbrains.mps.errors.IRuleConflictWarningProducer;
import jetbrains.mps.typesystem.inference.SubtypingManager;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Gives the type of a binary operation for given operand types. Subclasses fill the fields.
 */
public abstract class OverloadedOperationsTypesProvider {
  protected SNode myLeftOperandType;
  protected SNode myRightOperandType;
  protected SAbstractConcept myOperationConcept;
  protected boolean myLeftTypeIsExact;
  protected boolean myRightTypeIsExact;
  protected boolean myLeftIsStrong;
  protected boolean myRightIsStrong;
  protected String myRuleModelId;
  protected String myRuleNodeId;

  public OverloadedOperationsTypesProvider() {
  }

  public abstract SNode getOperationType(SNode operation, SNode leftOperandType, SNode rightOperandType);

  public boolean isApplicable(SubtypingManager subtypingManager, SNode operation, SNode leftOperandType, SNode rightOperandType) {
    return true;
  }

  public void reportConflict(IRuleConflictWarningProducer producer) {
    producer.produceWarning(myRuleModelId, myRuleNodeId);
  }

}
