/*
 * Builds the data flow of a SessionQueueNextCommand node by delegating entirely to its commandCall
 * child; the node adds no reads, writes or jumps of its own.
 */
package org.obdelor.objectflow.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;

public class SessionQueueNextCommand_DataFlow extends DataFlowBuilder {
  public SessionQueueNextCommand_DataFlow() {
  }

  public void build(final DataFlowBuilderContext context) {

    context.getBuilder().build(SLinkOperations.getTarget(context.getNode(), LINKS.commandCall$Jq3L));
  }

  /**
   * Holds the commandCall containment link, resolved once from fixed language, concept and link
   * identifiers.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink commandCall$Jq3L = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9039637355870613709L, 9039637355870617915L, "commandCall");
    private LINKS() {
    }
  }
}
