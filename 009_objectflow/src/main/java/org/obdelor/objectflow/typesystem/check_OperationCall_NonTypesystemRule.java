/*
 * Checks each OperationCall node against rules tied to its enclosing Command and to session
 * availability. Inside a Command, a call that its behavior marks as a final cancel operation must
 * target a repository method or a service flagged by isServiceASO, and no successor of that
 * command may hold cancel operations itself. Any other call there that is a repository checkin
 * outside the final OK conclusion needs a custom session. Independently of any command, every call
 * needs either a session available from its context or a custom one, and since each failing
 * condition adds its own error, one call can collect several.
 */
package org.obdelor.objectflow.typesystem;

import java.util.List;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.L2RTComponentCall__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.Command__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.OperationCall__BehaviorDescriptor;

public class check_OperationCall_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_OperationCall_NonTypesystemRule() {
  }

  /**
   * Errors are all reported on the call node itself, including the successor conflict, so that
   * message names the successor command through its name property rather than marking it.
   */
  public void applyRule(final SNode oc, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {

    // we can check cmd conclusion rules
    SNode cmd = SNodeOperations.getNodeAncestor(oc, CONCEPTS.Command$nA, false, false);
    // Calls outside any Command skip the conclusion rules entirely and only get the session check
    // at the end.
    if (cmd != null) {
      if (((boolean) OperationCall__BehaviorDescriptor.isFinalCancelOp_id1l1sktcbRWE.invoke(oc))) {
        // Both conditions must fail for the error: a repository method call or a service call each
        // satisfies the rule.
        if (!(((boolean) OperationCall__BehaviorDescriptor.repoAndRepoMetho_id4d9s5Sw0wgX.invoke(oc))) && !((boolean) OperationCall__BehaviorDescriptor.isServiceASO_id6H5NCsqaatM.invoke(oc))) {
          MessageTarget errorTarget = new NodeMessageTarget();
          typeCheckingContext.reportTypeError(oc, "Call as marker operation in FINAL_CANCEL_CONCLUSION can solely call repository methods.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1531629899317493230", null, errorTarget);
        }
        // check succ commands
        for (SNode suc : (List<SNode>) ((List) Command__BehaviorDescriptor.getUniqueSuccessorCommands_id3bhLp3E0O7Y.invoke(cmd))) {
          // One error is raised per offending successor, each naming that command, while the call
          // itself stays the marked node.
          if (((boolean) Command__BehaviorDescriptor.hasCancelOps_id7JtXXwmgZjJ.invoke(suc))) {
            MessageTarget errorTarget = new NodeMessageTarget();
            typeCheckingContext.reportTypeError(oc, "Command '" + SPropertyOperations.getString(suc, PROPS.name$MnvL) + "' is a prospective successor and contains also cancel/journal operations. Only one command should contains cancel ops.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8925562543976664540", null, errorTarget);
          }
        }
      } else {
        // checkin is allowed solely in final conclusion
        if (((boolean) OperationCall__BehaviorDescriptor.isRepoCheckin_NOT_InFinalOk_id4vUcH_01drv.invoke(oc))) {
          // we have a checkin operation, see if we are using a custom session
          if (!((boolean) OperationCall__BehaviorDescriptor.isCustomSessionGiven_id1jAcMFYhmRN.invoke(oc))) {
            // Reached only for a checkin outside the final OK conclusion without a custom session;
            // supplying a custom session lifts the restriction.
            MessageTarget errorTarget = new NodeMessageTarget();
            typeCheckingContext.reportTypeError(oc, "Checkin can only be called from commands FINAL_OK_CONCLUSION.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8176034806578965755", null, errorTarget);
          }
        }
      }
    }

    // check for valid session
    if (!((boolean) L2RTComponentCall__BehaviorDescriptor.isSessionAvailable_id4Wj1gYJvov$.invoke(oc)) && !((boolean) OperationCall__BehaviorDescriptor.isCustomSessionGiven_id1jAcMFYhmRN.invoke(oc))) {
      // Runs for every call, inside a command or not; the session check is an L2RTComponentCall
      // behavior invoked on this node, and a custom session given on the call is accepted instead.
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(oc, "There is no session provided in this context. You have to provide your own one.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1505947385157565128", null, errorTarget);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.OperationCall$7H;
  }

  /**
   * Matches by subconcept, so concepts derived from OperationCall are checked as well; no pattern
   * data is passed (null).
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    return new IsApplicableStatus(argumentNode.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Handle of the name property, read from successor commands when building the successor error
   * message.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  /**
   * Concept handles: Command is the ancestor that enables the conclusion rules, OperationCall
   * selects which nodes this rule checks.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Command$nA = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, "org.obdelor.objectflow.structure.Command");
    /*package*/ static final SConcept OperationCall$7H = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, "org.obdelor.objectflow.structure.OperationCall");
  }
}
