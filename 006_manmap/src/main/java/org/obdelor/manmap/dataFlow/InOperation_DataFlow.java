/*
 * Describes the data flow of an InOperation node as the flow of its operand followed by the flow
 * of its target list.
 */
package org.obdelor.manmap.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;

public class InOperation_DataFlow extends DataFlowBuilder {
  public InOperation_DataFlow() {
  }

  public void build(DataFlowBuilderContext _context) {
    // Operand is built first and targetList second, so the graph reads the operand before the
    // list; swapping these two lines reverses that order.
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.operand$HFgz));
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.targetList$HFv$));
  }

  /**
   * Both links carry this concept's id as their owner and differ only in the final role id, one
   * for each child.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink operand$HFgz = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8915366638470223859L, 8915366638470223860L, "operand");
    /*package*/ static final SContainmentLink targetList$HFv$ = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8915366638470223859L, 8915366638470223861L, "targetList");
  }
}
