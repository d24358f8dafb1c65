/*
 * Builds a test method's data flow as exactly the data flow of its body child. The method node
 * adds no instructions beyond what the body's own builder emits.
 */
package org.obdelor.objectflow.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;

public class OFXTestMethod_DataFlow extends DataFlowBuilder   {
  public OFXTestMethod_DataFlow() {
  }

  public void build(final DataFlowBuilderContext _context) {
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.body$5xQk));
  }

  /**
   * Holds the single handle for the body containment link, resolved from fixed ids.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink body$5xQk = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123135L, "body");
  }
}
