/*
 * Builds the data-flow program for a run-command node by visiting three groups of children in a
 * fixed order: the actual arguments of its command call, then its pages, then the successor pages
 * of each successor handler. Each child goes to the shared builder from the context, which runs
 * that child's own data-flow builder. As a result, reads inside the arguments come before anything
 * inside the pages. The run-command node emits no instruction of its own.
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

public class OFXRunCmd_DataFlow extends DataFlowBuilder   {
  public OFXRunCmd_DataFlow() {
  }

  public void build(final DataFlowBuilderContext _context) {
    // Arguments come first, so their effects come before the pages in the flow graph. They are
    // reached through the single commandCall child, not through the node itself.
    ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(_context.getNode(), LINKS.commandCall$or1q), LINKS.actualArgument$uSrf)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        _context.getBuilder().build(it);
      }
    });
    ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.pages$orgr)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        _context.getBuilder().build(it);
      }
    });
    // Successor handlers are not built themselves; only the pages inside each handler are, in
    // handler order and then page order. For example, handlers A{p1,p2} and B{p3} build p1, p2,
    // p3.
    ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.successorHandler$IQHV)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode successorHandler) {
        ListSequence.fromList(SLinkOperations.getChildren(successorHandler, LINKS.successorPages$aNqW)).visitAll(new IVisitor<SNode>() {
          public void visit(SNode successorPage) {
            _context.getBuilder().build(successorPage);
          }
        });
      }
    });
  }

  /**
   * Link handles resolved from fixed language, concept and link ids, each paired with the link's
   * name.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink commandCall$or1q = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9110730801960129924L, 9110730801960131774L, "commandCall");
    /*package*/ static final SContainmentLink actualArgument$uSrf = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L, 3875131616719439029L, "actualArgument");
    /*package*/ static final SContainmentLink pages$orgr = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9110730801960129924L, 9110730801960131775L, "pages");
    /*package*/ static final SContainmentLink successorHandler$IQHV = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9110730801960129924L, 4503841283149007813L, "successorHandler");
    /*package*/ static final SContainmentLink successorPages$aNqW = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4503841283149007782L, 4503841283148969517L, "successorPages");
  }
}
