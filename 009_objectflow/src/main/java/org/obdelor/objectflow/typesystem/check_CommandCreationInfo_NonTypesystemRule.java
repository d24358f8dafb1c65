/*
 * Checks each CommandCreationInfo node during type checking and attaches error messages to it
 * without changing the model. The rule finds the enclosing Command and checks that this command
 * commits a session. Then, only for creation infos that act as references, it requires a non-empty
 * refName that no other info in the same command repeats. The checks are independent: failing the
 * first does not stop the second, so one node can carry several errors.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.CommandCreationInfo__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.Command__BehaviorDescriptor;

public class check_CommandCreationInfo_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_CommandCreationInfo_NonTypesystemRule() {
  }

  public void applyRule(final SNode commandCreationInfo, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The nearest Command ancestor is used twice: as the input for the commit-session check, and
    // as the owner whose commandCreationInformation children are searched for duplicates below.
    SNode cmd = SNodeOperations.getNodeAncestor(commandCreationInfo, CONCEPTS.Command, true, false);
    // An info inside a command that does not commit a session is reported, but the method goes on,
    // so the identifier checks still run for it.
    if (!((Boolean) Command__BehaviorDescriptor.isCommitSessionCommand_id6Rdz00$P7cW.invoke(cmd))) {
      {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(commandCreationInfo, "Solely commands which commit a session should provide creation information.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4678401045865361844", null, errorTarget);
      }
    }
    if ((Boolean) CommandCreationInfo__BehaviorDescriptor.isReference_id43H1fr7wQXp.invoke(commandCreationInfo)) {
      // A null refName and an empty one are treated alike: both fall to the else branch, which
      // reports a missing identifier instead of searching for duplicates.
      if (SPropertyOperations.getString(commandCreationInfo, PROPS.refName) != null && isNotEmptyString(SPropertyOperations.getString(commandCreationInfo, PROPS.refName))) {
        // the node itself is always one match, so more than one means a duplicate identifier
        if (ListSequence.fromList(SLinkOperations.getChildren(cmd, LINKS.commandCreationInformation)).where(new IWhereFilter<SNode>() {
          public boolean accept(SNode it) {
            // Matching uses equals, so it is case-sensitive, and siblings are not filtered by
            // isReference, so any sibling with the same refName counts. Example: two infos named
            // order give a count of 2, and since the rule runs once per node, each of them gets
            // its own error.
            return SPropertyOperations.getString(commandCreationInfo, PROPS.refName).equals(SPropertyOperations.getString(it, PROPS.refName));
          }
        }).count() > 1) {
          {
            MessageTarget errorTarget = new NodeMessageTarget();
            typeCheckingContext.reportTypeError(commandCreationInfo, "Identifier " + SPropertyOperations.getString(commandCreationInfo, PROPS.refName) + " should only be used once.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4678401045863607730", null, errorTarget);
          }
        }
      } else {
        {
          MessageTarget errorTarget = new NodeMessageTarget();
          typeCheckingContext.reportTypeError(commandCreationInfo, "An Identifier has to be given for this creation information.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4678401045864320805", null, errorTarget);
        }
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.CommandCreationInfo;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Because isSubConceptOf is used, nodes of concepts derived from CommandCreationInfo are
    // checked as well.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  private static boolean isNotEmptyString(String str) {
    return str != null && str.length() > 0;
  }

  /**
   * Meta-model handles are built once from fixed language and concept ids, and the string argument
   * is the fully qualified concept name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Command = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, "org.obdelor.objectflow.structure.Command");
    /*package*/ static final SConcept CommandCreationInfo = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4678401045862675371L, "org.obdelor.objectflow.structure.CommandCreationInfo");
  }

  /**
   * refName uses the same concept id as CONCEPTS.CommandCreationInfo, so it is a property of that
   * concept.
   */
  private static final class PROPS {
    /*package*/ static final SProperty refName = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 4678401045862675371L, 4678401045864276002L, "refName");
  }

  /**
   * This containment link is declared on the concept with the id used for CONCEPTS.Command.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink commandCreationInformation = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 4678401045862677843L, "commandCreationInformation");
  }
}
