/*
 * Builds the data flow of a ValidationStatement node by delegating to the node held in its
 * statements link, so the code under it takes part in the enclosing flow.
 */
package org.obdelor.objectflow.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;

public class ValidationStatement_DataFlow extends DataFlowBuilder {
  public ValidationStatement_DataFlow() {
  }

  public void build(final DataFlowBuilderContext context) {

    context.getBuilder().build(SLinkOperations.getTarget(context.getNode(), LINKS.statements$NT0p));
  }

  /**
   * Holds the statements containment link, which build reads as a single target.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink statements$NT0p = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 2252697316673436458L, 2252697316673436459L, "statements");
    private LINKS() {
    }
  }
}
