/*
 * Describes the data flow of a GetQuery node as only the flow of its argument child.
 */
package org.obdelor.manmap.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;

public class GetQuery_DataFlow extends DataFlowBuilder {
  public GetQuery_DataFlow() {
  }

  public void build(DataFlowBuilderContext _context) {
    // Hands the argument child to the shared builder from the context, so its instructions become
    // this node's whole contribution to the graph.
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.argument$b5pC));
  }

  /**
   * The link's owning-concept id equals the GetQuery id in the descriptor index, which keeps role
   * lookup on the right concept.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink argument$b5pC = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 6435836305144935126L, 6435836305144935143L, "argument");
  }
}
