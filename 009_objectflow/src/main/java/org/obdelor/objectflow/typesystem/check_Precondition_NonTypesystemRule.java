/*
 * Checks Precondition nodes in two independent steps. The first reports an error on the
 * precondition when its behavior says the priority is explicitly set to Error. The second runs
 * only when the precondition has a resolve action. It then checks the command call held in the
 * cmdAction child: the command it refers to must not be a session-owner command, and the call must
 * give its arguments. Both of these errors are placed on the cmdAction node rather than on the
 * precondition, and both can appear together.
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
import org.obdelor.objectflow.behavior.Precondition__BehaviorDescriptor;

/**
 * Holds no state: each call reads the precondition and its cmdAction child and reports into the
 * given context.
 */
public class check_Precondition_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_Precondition_NonTypesystemRule() {
  }

  /**
   * The status argument is not used. The priority check and the resolve-action checks do not
   * depend on each other, so all three errors can be reported on one precondition.
   */
  public void applyRule(final SNode precondition, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    if (((Boolean) Precondition__BehaviorDescriptor.isPrioError_id7ymmWYIurVf.invoke(precondition))) {
      org.jetbrains.mps.openapi.language.SReferenceLink optimizeTo = null;
      jetbrains.mps.errors.messageTargets.MessageTarget errorTarget = new jetbrains.mps.errors.messageTargets.NodeMessageTarget();
      typeCheckingContext.reportTypeError(precondition, "Priority Error is default when using preconditions. Do not explicitly state that.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8689233478601532955", optimizeTo, errorTarget);
    }
    // The cmdAction child and its command reference are read only inside this branch, so a
    // precondition without a resolve action never touches them.
    if (((Boolean) Precondition__BehaviorDescriptor.hasResolveAction_id5nwh8Jr$Sgp.invoke(precondition))) {
      // Follows two links: from the precondition to its cmdAction child, then through that child's
      // command reference. The session-owner test is answered by the Command behavior of that
      // referenced node.
      if (((Boolean) Command__BehaviorDescriptor.isSessionOwnerCommand_id77cIZAS3HwM.invoke(SLinkOperations.getTarget(SLinkOperations.getTarget(precondition, LINKS.cmdAction$SoBx), LINKS.command$aEih)))) {
        org.jetbrains.mps.openapi.language.SReferenceLink optimizeTo = null;
        jetbrains.mps.errors.messageTargets.MessageTarget errorTarget = new jetbrains.mps.errors.messageTargets.NodeMessageTarget();
        typeCheckingContext.reportTypeError(SLinkOperations.getTarget(precondition, LINKS.cmdAction$SoBx), "Only GRAPH_EDIT commands can be used to resolve conditions.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5793456691062271086", optimizeTo, errorTarget);
      }
      // hasArgumentsGiven is asked of the command call itself, not of the referenced command, so
      // it checks the call site.
      if (!((Boolean) CommandCallBasis__BehaviorDescriptor.hasArgumentsGiven_id5TC7JC3XxIG.invoke(SLinkOperations.getTarget(precondition, LINKS.cmdAction$SoBx)))) {
        org.jetbrains.mps.openapi.language.SReferenceLink optimizeTo = null;
        jetbrains.mps.errors.messageTargets.MessageTarget errorTarget = new jetbrains.mps.errors.messageTargets.NodeMessageTarget();
        typeCheckingContext.reportTypeError(SLinkOperations.getTarget(precondition, LINKS.cmdAction$SoBx), "You have to provide arguments for the command.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5793456691061950218", optimizeTo, errorTarget);
      }
    }
  }

  @Override
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.Precondition$kF;
  }

  /**
   * Matches Precondition and any sub-concept of it, with no pattern, so the second argument is
   * null.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    return new IsApplicableStatus(argumentNode.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  /**
   * Returns false, so this rule does not claim to override other rules that apply to the same
   * node.
   */
  @Override
  public boolean overrides() {
    return false;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept Precondition$kF = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5788629615597606700L, "org.obdelor.objectflow.structure.Precondition");
  }

  /**
   * command is read from the cmdAction child, not from the precondition, so its owning concept id
   * differs from cmdAction's.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink cmdAction$SoBx = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615597606700L, 5793456691061861203L, "cmdAction");
    /*package*/ static final SReferenceLink command$aEih = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L, 3875131616719438756L, "command");
  }
}
