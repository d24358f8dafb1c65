/*
 * Rejects extra properties on a log statement where no user service (session) is available. It
 * combines two behavior methods of the log statement to decide this. On failure it reports an
 * error on the statement node.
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
import org.obdelor.objectflow.behavior.LogStatement__BehaviorDescriptor;

public class check_LogStatement_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_LogStatement_NonTypesystemRule() {
  }

  public void applyRule(final SNode logStatement, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The error fires only when both calls return false. A statement without extra properties
    // always passes, and so does one logged through a user service, whether or not it has
    // properties.
    if (!((Boolean) LogStatement__BehaviorDescriptor.noProperties_id19EO7JN3AJZ.invoke(logStatement, new Object[]{})) && !((Boolean) LogStatement__BehaviorDescriptor.loggedViaUserService_id19EO7JM$sTb.invoke(logStatement, new Object[]{}))) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(logStatement, "You can not specify additional properties to the log statement here, since no user service (session) is available in this context.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8632203014917899770", null, errorTarget);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.LogStatement$r9;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Applies to LogStatement and all of its subconcepts.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Concept handle for LogStatement, used only as the applicable concept.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept LogStatement$r9 = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2356914237085017468L, "org.obdelor.objectflow.structure.LogStatement");
  }
}
