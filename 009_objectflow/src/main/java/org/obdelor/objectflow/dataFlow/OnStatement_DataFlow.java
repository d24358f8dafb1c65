/*
 * Builds an on-statement as a switch. The source status expression is evaluated first, then a
 * conditional jump to the start of each case is emitted. Only after all the jumps are the case
 * bodies built, one after another. The usesDefault behavior method chooses between two layouts:
 * with a default, one more conditional jump targets the default statement list, which is built
 * after all cases. Each case ends with its own jump past this statement, so consecutive bodies do
 * not run into each other.
 */
package org.obdelor.objectflow.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.OnStatement__BehaviorDescriptor;

public class OnStatement_DataFlow extends DataFlowBuilder   {
  public OnStatement_DataFlow() {
  }

  public void build(final DataFlowBuilderContext _context) {
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.sourceStatusExpression$pYqT));
    // All dispatch jumps are emitted before any body, so they form one block right after the
    // source expression. For example, cases A and B with a default give: expr, ifjump A, ifjump B,
    // ifjump default, A, B, default.
    if (((Boolean)OnStatement__BehaviorDescriptor.usesDefaultNoChecks_id7LJrWwG17Qo.invoke(_context.getNode()))) {
      for (SNode switchCase : SLinkOperations.getChildren(_context.getNode(), LINKS.onStatementCase$qkun)) {
        _context.getBuilder().emitIfJump(_context.getBuilder().before(switchCase), "r:703c560f-f7dd-4490-bdd5-c28a2d35d2be(org.obdelor.objectflow.dataFlow)/1207558714582");
      }
      // Because the default jump is conditional too, flow that passes all jumps continues straight
      // into the first case body.
      _context.getBuilder().emitIfJump(_context.getBuilder().before(SLinkOperations.getTarget(_context.getNode(), LINKS.defaultStatementList$EfE9)), "r:703c560f-f7dd-4490-bdd5-c28a2d35d2be(org.obdelor.objectflow.dataFlow)/1207558718604");
      for (SNode switchCase : SLinkOperations.getChildren(_context.getNode(), LINKS.onStatementCase$qkun)) {
        _context.getBuilder().build(switchCase);
      }
      _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.defaultStatementList$EfE9));
    } else {
      for (SNode switchCase : SLinkOperations.getChildren(_context.getNode(), LINKS.onStatementCase$qkun)) {
        _context.getBuilder().emitIfJump(_context.getBuilder().before(switchCase), "r:703c560f-f7dd-4490-bdd5-c28a2d35d2be(org.obdelor.objectflow.dataFlow)/4677515904887988248");
      }
      for (SNode switchCase : SLinkOperations.getChildren(_context.getNode(), LINKS.onStatementCase$qkun)) {
        _context.getBuilder().build(switchCase);
      }
    }
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink sourceStatusExpression$pYqT = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9127051365898173137L, 9127051365898173138L, "sourceStatusExpression");
    /*package*/ static final SContainmentLink onStatementCase$qkun = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9127051365898173137L, 9127051365898173169L, "onStatementCase");
    /*package*/ static final SContainmentLink defaultStatementList$EfE9 = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9127051365898173137L, 9127051365898310193L, "defaultStatementList");
  }
}
