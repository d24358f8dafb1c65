/*
 * Builds an operation call's data flow by building each actual argument in list order and then the
 * session expression. Argument reads therefore precede the session expression's reads in the flow
 * graph. The call node emits nothing of its own.
 */
package org.obdelor.objectflow.dataFlow;

import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class OperationCall_DataFlow extends DataFlowBuilder   {
  public OperationCall_DataFlow() {
  }

  public void build(final DataFlowBuilderContext _context) {
    // The argument link handle uses different language ids from sessionExpression. It is the same
    // handle OFXTestMethodCallExp_DataFlow uses.
    ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.actualArgument$pzdx)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        _context.getBuilder().build(it);
      }
    });
    // The session expression is built last; when there are no arguments, it is the only child
    // built.
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.sessionExpression$Dqn8));
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink actualArgument$pzdx = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141038L, "actualArgument");
    /*package*/ static final SContainmentLink sessionExpression$Dqn8 = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, 3262649880243657037L, "sessionExpression");
  }
}
