/*
 * Describes the data flow of an OptionalOperator node as nothing but the flow of its expression
 * child.
 */
package org.obdelor.manmap.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;

public class OptionalOperator_DataFlow extends DataFlowBuilder {
  public OptionalOperator_DataFlow() {
  }

  public void build(DataFlowBuilderContext _context) {
    // Delegates the single child to the context's builder, which emits that child's instructions
    // in place; this node contributes none itself.
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.expression$ba7B));
  }

  /**
   * The owner id matches OptionalOperator in the descriptor's index, so the link resolves only on
   * that concept.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink expression$ba7B = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8915366638470090989L, 8915366638470090994L, "expression");
  }
}
