/*
 * Builds the data flow of a StatusOfOperator node by walking only its statusLeftSide child, so
 * reads in that operand are recorded and nothing else from the node is.
 */
package org.obdelor.objectflow.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;

public class StatusOfOperator_DataFlow extends DataFlowBuilder {
  public StatusOfOperator_DataFlow() {
  }

  public void build(final DataFlowBuilderContext context) {

    context.getBuilder().build(SLinkOperations.getTarget(context.getNode(), LINKS.statusLeftSide$Bp1q));
  }

  /**
   * Holds the statusLeftSide containment link, resolved once when this class loads.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink statusLeftSide$Bp1q = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7919209473516657270L, 7919209473516657283L, "statusLeftSide");
    private LINKS() {
    }
  }
}
