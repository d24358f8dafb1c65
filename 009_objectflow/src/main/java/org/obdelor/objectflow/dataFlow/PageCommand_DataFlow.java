/*
 * Emits a return at a page command, so within this program no instruction after this node can be
 * reached through it.
 */
package org.obdelor.objectflow.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;

public class PageCommand_DataFlow extends DataFlowBuilder   {
  public PageCommand_DataFlow() {
  }

  public void build(final DataFlowBuilderContext _context) {
    _context.getBuilder().emitRet("r:703c560f-f7dd-4490-bdd5-c28a2d35d2be(org.obdelor.objectflow.dataFlow)/2941697029148069542");
  }
}
