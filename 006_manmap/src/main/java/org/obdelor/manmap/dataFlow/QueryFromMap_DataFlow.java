/*
 * Describes the data flow of a QueryFromMap node as the flows of its queryOperation children, one
 * after another.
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

public class QueryFromMap_DataFlow extends DataFlowBuilder {
  public QueryFromMap_DataFlow() {
  }

  public void build(DataFlowBuilderContext _context) {
    // Each child in the queryOperation list is built in list order, so the graph follows the chain
    // of operations as written. An empty list adds no instructions at all.
    ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.queryOperation$zV5$)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode _node) {
        // Builds the whole child node, letting each operation's own builder, such as WhereQuery or
        // SortByQuery, decide what it contributes.
        _context.getBuilder().build(_node);
      }
    });
  }

  /**
   * The role is a multiple-child link, which is why build reads it with getChildren rather than
   * getTarget.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink queryOperation$zV5$ = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 774207833082573402L, 774207833082779687L, "queryOperation");
  }
}
