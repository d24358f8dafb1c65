/*
 * Builds a push-object node's data flow from its exp child alone. The pushed expression's reads
 * sit where the push occurs, and the push itself emits no instruction.
 */
package org.obdelor.objectflow.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;

public class PushObject_DataFlow extends DataFlowBuilder   {
  public PushObject_DataFlow() {
  }

  public void build(final DataFlowBuilderContext _context) {
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.exp$s36R));
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink exp$s36R = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 6946435056110446034L, 6946435056110446066L, "exp");
  }
}
