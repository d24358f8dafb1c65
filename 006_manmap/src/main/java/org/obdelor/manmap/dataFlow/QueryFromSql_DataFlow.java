/*
 * Describes the data flow of a QueryFromSql node as the flows of its parts in a fixed order. It
 * builds the sqlString child, then the packaging child, then each positional argument in list
 * order, and last the argument inside each named parameter. The named-parameter nodes themselves
 * are never built; only their argument child is. This means whatever else those nodes hold does
 * not reach the graph.
 */
package org.obdelor.manmap.dataFlow;

import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class QueryFromSql_DataFlow extends DataFlowBuilder {
  public QueryFromSql_DataFlow() {
  }

  public void build(DataFlowBuilderContext _context) {
    // The SQL string comes first, so any reads inside it precede everything else the query
    // evaluates.
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.sqlString$FP33));
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.packaging$_5Ef));
    // Positional arguments are built in list order; an empty list skips straight to the named
    // parameters.
    ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.arguments$Zp4D)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode _node) {
        _context.getBuilder().build(_node);
      }
    });
    ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.namedParams$40Ns)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode _node) {
        // Reaches through each named parameter to its argument child, using a link owned by the
        // named-parameter concept rather than by QueryFromSql.
        _context.getBuilder().build(SLinkOperations.getTarget(_node, LINKS.argument$tCJg));
      }
    });
  }

  /**
   * The first four links have QueryFromSql's id as owner. argument$tCJg has a different owner id,
   * that of the concept of the namedParams children, and the same key also appears in
   * UpdateFormSql_DataFlow.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink sqlString$FP33 = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 4381394697191783829L, 4381394697191789858L, "sqlString");
    /*package*/ static final SContainmentLink packaging$_5Ef = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 4381394697191783829L, 4658368375971480334L, "packaging");
    /*package*/ static final SContainmentLink arguments$Zp4D = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 4381394697191783829L, 4381394697219937324L, "arguments");
    /*package*/ static final SContainmentLink namedParams$40Ns = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 4381394697191783829L, 7077590489501240919L, "namedParams");
    /*package*/ static final SContainmentLink argument$tCJg = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 7077590489501238224L, 7077590489501238227L, "argument");
  }
}
