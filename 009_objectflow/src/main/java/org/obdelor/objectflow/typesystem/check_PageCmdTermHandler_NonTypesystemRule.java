/*
 * Validates each PageCmdTermHandler node during a full check: a classifier-specific handler must
 * point at an Entity or DTO, classifier-specific handlers and handlers not limited to child terms
 * both need the enclosing command's new-style term handling, and no handler is accepted in a
 * command that has successor commands. The enclosing Command is looked up once and shared by the
 * last three checks. The checks are independent, so one handler can receive several errors.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.Command__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.PageCmdTermHandler__BehaviorDescriptor;

public class check_PageCmdTermHandler_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_PageCmdTermHandler_NonTypesystemRule() {
  }

  /**
   * Returning false keeps this rule out of the on-the-fly checking done while editing, so its
   * errors show only when a full type check runs.
   */
  public boolean applyOnTheFly() {
    return false;
  }

  public void applyRule(final SNode handler, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // check that only entity/dto is used as classifier
    if (((boolean) PageCmdTermHandler__BehaviorDescriptor.isClassifierSpecific_id1OYKdEcYjZ$.invoke(handler))) {
      // Fires when the referenced classifier is an instance of neither Entity nor DTO; the
      // reference is read twice, once per concept test.
      if (!(SNodeOperations.isInstanceOf(SLinkOperations.getTarget(handler, LINKS.classifier$Niui), CONCEPTS.Entity$WP)) && !(SNodeOperations.isInstanceOf(SLinkOperations.getTarget(handler, LINKS.classifier$Niui), CONCEPTS.DTO$UE))) {
        MessageTarget errorTarget = new NodeMessageTarget();
        // Unlike the other errors here, this one marks the referenced classifier node rather than
        // the handler.
        typeCheckingContext.reportTypeError(SLinkOperations.getTarget(handler, LINKS.classifier$Niui), "Only an Entity / DTO is acceptable here.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "944044546955516169", null, errorTarget);
      }
    }
    // Takes the nearest Command ancestor, excluding the handler itself; the behavior calls below
    // use it as their receiver.
    SNode cmd = SNodeOperations.getNodeAncestor(handler, CONCEPTS.Command$nA, false, false);
    // Read once and reused by both new-style checks below.
    boolean newStyle = ((boolean) Command__BehaviorDescriptor.newStyleCmdTermHandling_id4LngyNMHWHv.invoke(cmd));

    // now check if we are using newstyle handling when not enabled
    if (((boolean) PageCmdTermHandler__BehaviorDescriptor.isClassifierSpecific_id1OYKdEcYjZ$.invoke(handler)) && !(newStyle)) {
      // Fires for classifier-specific handlers in commands without new-style handling, even when
      // the classifier check above already reported.
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(handler, "Entity/dto specific handlers are only supported when NEWSTYLE_CMD_TERM_HANDLING is enabled.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5500938230674681267", null, errorTarget);
    }
    // Any handler not restricted to child terms also needs new style, so an old-style command
    // accepts only handlers that are neither classifier-specific nor for any term.
    if (!((boolean) PageCmdTermHandler__BehaviorDescriptor.onlyOnChildTerm_id71rMyjTs47h.invoke(handler)) && !(newStyle)) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(handler, "'Any cmd term' handlers - in contrast to child term handlers - are only supported when NEWSTYLE_CMD_TERM_HANDLING is enabled.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5500938230674692229", null, errorTarget);
    }
    // cmd term handlers are not allowed in commands that have successor commands
    if (((boolean) Command__BehaviorDescriptor.hasSuccessorCommands_id6qsy3WVHt4p.invoke(cmd))) {
      // This check ignores new-style handling; any command with successor commands rejects the
      // handler.
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(handler, "Cmd Term handlers are not supported for predecessor commands (yet).", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1071707728683148614", null, errorTarget);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.PageCmdTermHandler$XI;
  }

  /**
   * Matches by subconcept, so concepts derived from PageCmdTermHandler are checked too; no pattern
   * data is passed (null).
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    return new IsApplicableStatus(argumentNode.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Reference from the handler to its classifier, tested above for Entity or DTO.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink classifier$Niui = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 2107333720514438478L, 5500938230623029678L, "classifier");
  }

  /**
   * Concept handles: Entity and DTO are the accepted classifiers, Command is the ancestor
   * consulted, PageCmdTermHandler selects which nodes this rule checks.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Entity$WP = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L, "org.obdelor.objectflow.structure.Entity");
    /*package*/ static final SConcept DTO$UE = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5225022991485184063L, "org.obdelor.objectflow.structure.DTO");
    /*package*/ static final SConcept Command$nA = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, "org.obdelor.objectflow.structure.Command");
    /*package*/ static final SConcept PageCmdTermHandler$XI = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2107333720514438478L, "org.obdelor.objectflow.structure.PageCmdTermHandler");
  }
}
