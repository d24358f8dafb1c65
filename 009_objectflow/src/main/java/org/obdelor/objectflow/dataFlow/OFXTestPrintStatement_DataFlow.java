/*
 * Builds a test print statement's data flow by building only its expression child. The
 * expression's reads are placed at the statement's position, and the printing itself emits no
 * instruction.
 */
package org.obdelor.objectflow.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;

public class OFXTestPrintStatement_DataFlow extends DataFlowBuilder   {
  public OFXTestPrintStatement_DataFlow() {
  }

  public void build(final DataFlowBuilderContext _context) {
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.expression$858p));
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink expression$858p = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 2884851879187602661L, 2884851879187602662L, "expression");
  }
}
