/*
 * Runs four independent checks on one run command node, reading the command reached through its
 * commandCall, its own pages and its successor handlers. A warning marks the last page when a
 * command of the checked type ends with a conclusion. Errors mark three cases: a missing page list
 * when the called command declares pages; an inner run command in a batch job that calls a session
 * owner command; and any mismatch between the command's successors and the successor handlers. One
 * node can collect several messages in a single pass.
 */
package org.obdelor.objectflow.typesystem;

import java.util.List;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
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
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.Command__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.OFXRunCmd__BehaviorDescriptor;

public class check_OFXRunCmd_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_OFXRunCmd_NonTypesystemRule() {
  }

  public void applyRule(final SNode ofxRunCmd, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // inner is computed once up front and reused twice in the session owner check below.
    boolean inner = (boolean) (Boolean) OFXRunCmd__BehaviorDescriptor.isInnerRunCmd_id3U0QWzusaXC.invoke(ofxRunCmd);

    // warn that a conclusion as last step is typically something like `user cancel' 
    // for search cmds 
    if (SEnumOperations.isMember(SPropertyOperations.getEnum(SLinkOperations.getTarget(SLinkOperations.getTarget(ofxRunCmd, LINKS.commandCall$or1q), LINKS.command$aEih), PROPS.newCommandType$SkFQ), 7912134052599425619L) && ListSequence.fromList(SLinkOperations.getChildren(ofxRunCmd, LINKS.pages$orgr)).count() > 0 && SLinkOperations.getTarget(ListSequence.fromList(SLinkOperations.getChildren(ofxRunCmd, LINKS.pages$orgr)).last(), LINKS.conclusion$3VAm) != null) {
      // Three conditions must hold: the called command's newCommandType is the member with the
      // given id, the run command has at least one page, and the last page has a conclusion. The
      // count test comes first, so last() is only reached on a non-empty page list.
      MessageTarget errorTarget = new NodeMessageTarget();
      // The warning targets the last page rather than the run command, so it appears where the
      // conclusion sits.
      typeCheckingContext.reportWarning(ListSequence.fromList(SLinkOperations.getChildren(ofxRunCmd, LINKS.pages$orgr)).last(), "Typically, a search command should be ended with a <user cancel> as conclusion", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5447035874660374525", null, errorTarget);
    }

    // We look for the pages of the calle and the pages of the called. 
    // If the calle handles pages (probably search), the called also! 
    if (ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(SLinkOperations.getTarget(ofxRunCmd, LINKS.commandCall$or1q), LINKS.command$aEih), LINKS.pages$CGHC)).count() > 0 && ListSequence.fromList(SLinkOperations.getChildren(ofxRunCmd, LINKS.pages$orgr)).count() == 0) {
      // For example, a called command with three pages and a run command with none fails. A called
      // command with zero pages never fails, however many pages the run command has.
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(ofxRunCmd, "This command needs some page handling.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4503841283132384434", null, errorTarget);
    }

    // An inner run command used in a batch job must not run a session owner command 
    if ((inner || !((boolean) (Boolean) Command__BehaviorDescriptor.isSessionOwnerCommand_id77cIZAS3HwM.invoke(SLinkOperations.getTarget(SLinkOperations.getTarget(ofxRunCmd, LINKS.commandCall$or1q), LINKS.command$aEih)))) && (boolean) (Boolean) OFXRunCmd__BehaviorDescriptor.usedInBatchJob_id3bzqtTMbdy3.invoke(ofxRunCmd) && inner && (boolean) (Boolean) Command__BehaviorDescriptor.isSessionOwnerCommand_id77cIZAS3HwM.invoke(SLinkOperations.getTarget(SLinkOperations.getTarget(ofxRunCmd, LINKS.commandCall$or1q), LINKS.command$aEih))) {
      // We explicitely forbid a SOT here. 
      MessageTarget errorTarget = new NodeMessageTarget();
      // Because inner and isSessionOwnerCommand must both be true for the whole condition to hold,
      // the first disjunct is then always satisfied. The error therefore appears only for an inner
      // run command, used in a batch job, whose called command is a session owner command.
      typeCheckingContext.reportTypeError(ofxRunCmd, "Inner 'run command' can only execute Graph_Edit commands without own session.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4503841283141484029", null, errorTarget);
    }

    // =============================================================================
    // Successors 
    // =============================================================================
    if ((boolean) (Boolean) OFXRunCmd__BehaviorDescriptor.hasToHandleSuccessor_id3U0QWzuPtux.invoke(ofxRunCmd)) {
      // Collects the command referenced by each successor handler, in handler order with repeats
      // kept, so that duplicates can be detected below.
      List<SNode> handledCommands = Sequence.fromIterable(((Iterable<SNode>) SLinkOperations.collect(SLinkOperations.getChildren(ofxRunCmd, LINKS.successorHandler$IQHV), LINKS.command$Ps0o))).toList();
      // Holds the successors of the command run here, as returned by getUniqueSuccessorCommands.
      // Entries are removed from this list as handlers match them.
      List<SNode> commandsToHandle = (List<SNode>) Command__BehaviorDescriptor.getUniqueSuccessorCommands_id3bhLp3E0O7Y.invoke(((SNode) OFXRunCmd__BehaviorDescriptor.getCommand_id6IpTZfaBJQK.invoke(ofxRunCmd)));

      for (SNode handled : ListSequence.fromList(handledCommands)) {
        // List.remove drops one equal element and returns false when none is present. So a second
        // handler for the same command, or a handler whose command is not among the successors, is
        // reported here.
        if (!(commandsToHandle.remove(handled))) {
          MessageTarget errorTarget = new NodeMessageTarget();
          typeCheckingContext.reportTypeError(ofxRunCmd, "Successor command " + SNodeOperations.present(handled) + " is handled twice here. Handle only cmd only once.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3661925198222197127", null, errorTarget);
        }
      }
      // Whatever remains was matched by no handler. For example, successors A, B, C with handlers
      // A, A, B yield one error for the second A and one listing C.
      if (ListSequence.fromList(commandsToHandle).count() != 0) {
        MessageTarget errorTarget = new NodeMessageTarget();
        // The remaining list enters the message by string concatenation, so each node appears in
        // its toString form.
        typeCheckingContext.reportTypeError(ofxRunCmd, "Successors " + commandsToHandle + " need also some handling here.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3661925198222221201", null, errorTarget);
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.OFXRunCmd$40;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * pages$orgr, commandCall and successorHandler are owned by the run command concept, and
   * conclusion by the page concept. command$aEih sits on the concept reached through commandCall,
   * and command$Ps0o on the successor handler concept.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink pages$orgr = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9110730801960129924L, 9110730801960131775L, "pages");
    /*package*/ static final SReferenceLink conclusion$3VAm = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4503841283130068008L, 4503841283130075662L, "conclusion");
    /*package*/ static final SContainmentLink commandCall$or1q = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9110730801960129924L, 9110730801960131774L, "commandCall");
    /*package*/ static final SReferenceLink command$aEih = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L, 3875131616719438756L, "command");
    /*package*/ static final SContainmentLink pages$CGHC = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 7192042020164064743L, "pages");
    /*package*/ static final SContainmentLink successorHandler$IQHV = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9110730801960129924L, 4503841283149007813L, "successorHandler");
    /*package*/ static final SReferenceLink command$Ps0o = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4503841283149007782L, 4503841283149007793L, "command");
  }

  private static final class PROPS {
    /*package*/ static final SProperty newCommandType$SkFQ = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 7912134052599426179L, "newCommandType");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXRunCmd$40 = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 9110730801960129924L, "org.obdelor.objectflow.structure.OFXRunCmd");
  }
}
