/*
 * Builds the data flow of a SimpleBuilderElement node by delegating to its expression child, so
 * variable reads inside that expression are recorded in the enclosing flow.
 */
package org.obdelor.objectflow.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;

public class SimpleBuilderElement_DataFlow extends DataFlowBuilder {
  public SimpleBuilderElement_DataFlow() {
  }

  public void build(final DataFlowBuilderContext context) {

    context.getBuilder().build(SLinkOperations.getTarget(context.getNode(), LINKS.expression$aYxg));
  }

  /**
   * Holds the expression containment link, resolved once when this class loads.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink expression$aYxg = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3860064244070526091L, 3860064244073851668L, "expression");
    private LINKS() {
    }
  }
}
