/*
 * Validates a SessionQueueNextCommand node by examining its commandCall child. The first check
 * follows the call's command reference and asks the Command behavior whether that command is a
 * session owner command. The second asks the CommandCallBasis behavior whether arguments were
 * given. Both errors are attached to the commandCall child, so the editor highlights the call
 * rather than the whole enqueue node.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.CommandCallBasis__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.Command__BehaviorDescriptor;

public class check_SessionQueueNextCommand_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_SessionQueueNextCommand_NonTypesystemRule() {
  }

  public void applyRule(final SNode sessionQueueNextCommand, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The navigation runs from the commandCall child to the command reference it holds. Only the
    // referenced command declaration is passed to isSessionOwnerCommand, not the call itself.
    if (!(boolean) Command__BehaviorDescriptor.isSessionOwnerCommand_id77cIZAS3HwM.invoke(SLinkOperations.getTarget(SLinkOperations.getTarget(sessionQueueNextCommand, LINKS.commandCall$ugwg), LINKS.command$B4z2))) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(SLinkOperations.getTarget(sessionQueueNextCommand, LINKS.commandCall$ugwg), "Only session owner commands can be enqueued.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5793456691061973591", null, errorTarget);
    }
    // This check does not depend on the one above. A call to a non-owner command that also lacks
    // arguments therefore gets both errors.
    if (!(boolean) CommandCallBasis__BehaviorDescriptor.hasArgumentsGiven_id5TC7JC3XxIG.invoke(SLinkOperations.getTarget(sessionQueueNextCommand, LINKS.commandCall$ugwg))) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(SLinkOperations.getTarget(sessionQueueNextCommand, LINKS.commandCall$ugwg), "You have to provide arguments for the command.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "9039637355873928049", null, errorTarget);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.SessionQueueNextCommand$kD;
  }

  public IsApplicableStatus isApplicableAndPattern(final SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * commandCall belongs to the SessionQueueNextCommand concept, while command is read from the
   * concept of the call node.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink commandCall$ugwg = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9039637355870613709L, 9039637355870617915L, "commandCall");
    /*package*/ static final SReferenceLink command$B4z2 = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L, 3875131616719438756L, "command");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept SessionQueueNextCommand$kD = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 9039637355870613709L, "org.obdelor.objectflow.structure.SessionQueueNextCommand");
  }
}
