/*
 * Reports an error on a run-file statement when its exists behavior method returns false. Only in
 * that case does applyRule call the full-file-name behavior method, to build the message; a true
 * result reports nothing.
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
import org.obdelor.objectflow.behavior.OFXTestRunFileStatement__BehaviorDescriptor;

public class check_OFXTestRunFileStatement_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_OFXTestRunFileStatement_NonTypesystemRule() {
  }

  @Override
  public boolean overrides() {
    return false;
  }

  @Override
  public void applyRule(final SNode rfs, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {

    // The behavior result is cast to Boolean and negated, so a true answer leaves the statement
    // without a message.
    if (!((Boolean) OFXTestRunFileStatement__BehaviorDescriptor.exists_id2KwTCJxVZO4.invoke(rfs))) {
      {
        MessageTarget errorTarget = new NodeMessageTarget();
        // The full file name is fetched only on this failing path and is concatenated into the
        // message. NodeMessageTarget marks the whole statement node.
        typeCheckingContext.reportTypeError(rfs, "The file " + (String) OFXTestRunFileStatement__BehaviorDescriptor.getFullFileName_id2KwTCJy6IpJ.invoke(rfs) + " does not exist in the specified directory.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3179794825391106197", null, errorTarget);
      }
    }

  }

  /**
   * Nodes of the run-file statement concept are routed to applyRule.
   */
  @Override
  public SAbstractConcept getApplicableConcept() {
    return check_OFXTestRunFileStatement_NonTypesystemRule.CONCEPTS.OFXTestRunFileStatement$27;
  }

  /**
   * Any node whose concept is the run-file statement concept or one of its sub-concepts qualifies,
   * and no pattern matches are supplied.
   */
  @Override
  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    boolean result = (boolean) argumentNode.getConcept().isSubConceptOf(this.getApplicableConcept());
    return new IsApplicableStatus(result, null);
  }

  /**
   * Resolves the run-file statement concept once from its meta ids when the holder class is first
   * used.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXTestRunFileStatement$27 = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3179794825387428127L, "org.obdelor.objectflow.structure.OFXTestRunFileStatement");
  }
}
