/*
 * Builds a precondition's data flow by building its condition, problem description and command
 * action children, in that order. It then decides whether flow may continue past this node or must
 * end here. A return is always emitted; a conditional jump around it is added only in certain
 * cases.
 */
package org.obdelor.objectflow.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.obdelor.objectflow.behavior.Precondition__BehaviorDescriptor;

public class Precondition_DataFlow extends DataFlowBuilder   {
  public Precondition_DataFlow() {
  }

  public void build(final DataFlowBuilderContext _context) {
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.condition$ep0V));
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.problemdesc$epuX));
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.cmdAction$SoBx));
    // The conditional jump to withCondition is added when the precondition is a warning, has a
    // condition child, or sits in a validation block. Otherwise nothing bypasses the return that
    // follows. For example, an error precondition with no condition, outside a validation block,
    // ends the flow unconditionally.
    if (((Boolean)Precondition__BehaviorDescriptor.isWarning_id1X3c4oMW81p.invoke(_context.getNode())) || SLinkOperations.getTarget(_context.getNode(), LINKS.condition$ep0V) != null || ((Boolean)Precondition__BehaviorDescriptor.isInValidationBlock_id2_3xZAkTGji.invoke(_context.getNode()))) {
      _context.getBuilder().emitIfJump(_context.getBuilder().label(_context.getNode(), "withCondition"), "r:703c560f-f7dd-4490-bdd5-c28a2d35d2be(org.obdelor.objectflow.dataFlow)/9136512672177594617");
    }
    // The return sits between the jump and the label. When the jump is present, flow can either
    // return here or continue at the label.
    _context.getBuilder().emitRet("r:703c560f-f7dd-4490-bdd5-c28a2d35d2be(org.obdelor.objectflow.dataFlow)/9136512672177594626");
    // The label is emitted last, after the return, so it marks the point where flow leaves this
    // precondition and goes on to what follows.
    _context.getBuilder().emitLabel("withCondition");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink condition$ep0V = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615597606700L, 5788629615597607704L, "condition");
    /*package*/ static final SContainmentLink problemdesc$epuX = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615597606700L, 5788629615597607706L, "problemdesc");
    /*package*/ static final SContainmentLink cmdAction$SoBx = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615597606700L, 5793456691061861203L, "cmdAction");
  }
}
