/*
 * Builds the data flow of a StatusFromDbValue node from its param child alone, so whatever the
 * param expression reads is recorded while the node itself adds nothing.
 */
package org.obdelor.objectflow.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;

public class StatusFromDbValue_DataFlow extends DataFlowBuilder {
  public StatusFromDbValue_DataFlow() {
  }

  public void build(final DataFlowBuilderContext context) {

    context.getBuilder().build(SLinkOperations.getTarget(context.getNode(), LINKS.param$F6lW));
  }

  /**
   * Holds the param containment link, resolved once from fixed identifiers.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink param$F6lW = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1410203836822400481L, 8292887433944249825L, "param");
    private LINKS() {
    }
  }
}
