/*
 * Builds a problem message's data flow from its instance child and then its problem child, in that
 * order. Reads inside the instance expression therefore come before those inside the problem.
 */
package org.obdelor.objectflow.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;

public class ProblemMessage_DataFlow extends DataFlowBuilder   {
  public ProblemMessage_DataFlow() {
  }

  public void build(final DataFlowBuilderContext _context) {
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.instance$XsMz));
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.problem$Xskx));
  }

  /**
   * Holds the handles for the two containment links read above, resolved from fixed ids when this
   * holder class is initialized.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink instance$XsMz = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615582330252L, 5788629615582331968L, "instance");
    /*package*/ static final SContainmentLink problem$Xskx = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615582330252L, 5788629615582331966L, "problem");
  }
}
