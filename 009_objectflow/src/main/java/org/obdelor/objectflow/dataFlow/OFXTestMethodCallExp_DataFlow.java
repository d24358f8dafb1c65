/*
 * Adds each actual argument of a test method call to the data-flow program, in list order, by
 * passing each one to the builder. The call itself emits no instruction, so a call with no
 * arguments contributes nothing.
 */
package org.obdelor.objectflow.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class OFXTestMethodCallExp_DataFlow extends DataFlowBuilder   {
  public OFXTestMethodCallExp_DataFlow() {
  }

  public void build(final DataFlowBuilderContext _context) {
    for (SNode arg : SLinkOperations.getChildren(_context.getNode(), LINKS.actualArgument$pzdx)) {
      _context.getBuilder().build(arg);
    }
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink actualArgument$pzdx = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141038L, "actualArgument");
  }
}
