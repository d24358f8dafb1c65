/*
 * Builds the data flow of a SessionOperationAdd node purely from its operationCall child, so the
 * node contributes no instructions beyond what that child emits.
 */
package org.obdelor.objectflow.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;

public class SessionOperationAdd_DataFlow extends DataFlowBuilder {
  public SessionOperationAdd_DataFlow() {
  }

  public void build(final DataFlowBuilderContext context) {

    context.getBuilder().build(SLinkOperations.getTarget(context.getNode(), LINKS.operationCall$AsVt));
  }

  /**
   * Holds the operationCall containment link, resolved once from fixed language, concept and link
   * identifiers.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink operationCall$AsVt = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5196923997523085572L, 3364325080894064531L, "operationCall");
    private LINKS() {
    }
  }
}
