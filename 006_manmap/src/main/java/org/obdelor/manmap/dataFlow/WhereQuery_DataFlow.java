/*
 * Describes the data flow of a WhereQuery node as only the flow of its filter child.
 */
package org.obdelor.manmap.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;

public class WhereQuery_DataFlow extends DataFlowBuilder {
  public WhereQuery_DataFlow() {
  }

  public void build(DataFlowBuilderContext _context) {
    // Builds only the filter child, so the filter's reads are all this node contributes to the
    // graph.
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.filter$bnkI));
  }

  /**
   * The owner id matches WhereQuery in the descriptor index, and the last number selects the
   * filter role.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink filter$bnkI = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 774207833082734171L, 774207833082734172L, "filter");
  }
}
