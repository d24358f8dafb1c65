/*
 * Describes the data flow of a SortByQuery node as only the flow of its toComparable child.
 */
package org.obdelor.manmap.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;

public class SortByQuery_DataFlow extends DataFlowBuilder {
  public SortByQuery_DataFlow() {
  }

  public void build(DataFlowBuilderContext _context) {
    // Builds just the toComparable child, so whatever that child reads becomes the node's only
    // part of the graph.
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.toComparable$ghgl));
  }

  /**
   * The owner id is SortByQuery's id from the descriptor index, and the final id selects the
   * toComparable role.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink toComparable$ghgl = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 774207833082839987L, 774207833082840017L, "toComparable");
  }
}
