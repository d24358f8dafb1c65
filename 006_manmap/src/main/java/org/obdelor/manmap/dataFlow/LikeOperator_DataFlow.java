/*
 * Describes the data flow of a LikeOperator node as the flow of its operand followed by the flow
 * of its target.
 */
package org.obdelor.manmap.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;

public class LikeOperator_DataFlow extends DataFlowBuilder {
  public LikeOperator_DataFlow() {
  }

  public void build(DataFlowBuilderContext _context) {
    // The operand is emitted before the target. This order is the order in which the analysis sees
    // the two reads; swapping the calls changes it.
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.operand$CXaE));
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.target$CXpF));
  }

  /**
   * Both links name this concept as owner (the same id as LikeOperator in the descriptor index)
   * and differ only in their role ids.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink operand$CXaE = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 982522369447120157L, 982522369447120165L, "operand");
    /*package*/ static final SContainmentLink target$CXpF = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 982522369447120157L, 982522369447120166L, "target");
  }
}
