/*
 * Describes the data flow of a ReloadQuery node as only the flow of its argument child.
 */
package org.obdelor.manmap.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;

public class ReloadQuery_DataFlow extends DataFlowBuilder {
  public ReloadQuery_DataFlow() {
  }

  public void build(DataFlowBuilderContext _context) {
    // Sends the argument child to the shared builder, so its instructions stand in for the whole
    // ReloadQuery node in the graph.
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.argument$vqaj));
  }

  /**
   * The owner id equals the ReloadQuery entry in the descriptor index, which binds the link's role
   * to that concept.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink argument$vqaj = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 2277748321858517381L, 2277748321858517387L, "argument");
  }
}
