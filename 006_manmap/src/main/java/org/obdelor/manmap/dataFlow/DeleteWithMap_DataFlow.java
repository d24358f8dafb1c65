/*
 * Describes the data flow of a DeleteWithMap node as just the flow of its expression child.
 */
package org.obdelor.manmap.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;

public class DeleteWithMap_DataFlow extends DataFlowBuilder {
  public DeleteWithMap_DataFlow() {
  }

  public void build(DataFlowBuilderContext _context) {
    // Passes the child to the shared builder, so the child's instructions are emitted in place,
    // and the node adds none of its own.
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.expression$rXQe));
  }

  /**
   * The third number matches this concept's id in the descriptor's index, tying the link to that
   * concept.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink expression$rXQe = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8172309840349143193L, 8172309840349143194L, "expression");
  }
}
