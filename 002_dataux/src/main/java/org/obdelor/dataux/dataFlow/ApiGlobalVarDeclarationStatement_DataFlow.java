/*
 * Describes the data flow of a global API variable declaration statement. It always emits a no-op
 * that marks the statement. When the declared variable has an initializer, it builds the
 * initializer's own flow and then emits a write of that value into the variable.
 */
package org.obdelor.dataux.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;

public class ApiGlobalVarDeclarationStatement_DataFlow extends DataFlowBuilder {
  public void build(final DataFlowBuilderContext _context) {
    _context.getBuilder().emitNop("r:65b27cd6-07a8-4e5a-82a1-516c3455b1e0(org.obdelor.dataux.dataFlow)/1206990208534");
    if (SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getNode(), LINKS.apiVar), LINKS.initializer) != null) {
      // The initializer is built before the write, so any reads inside it come ahead of the
      // assignment in the flow.
      _context.getBuilder().build(SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getNode(), LINKS.apiVar), LINKS.initializer));
      // The write targets the apiVar child node itself, with the initializer node as the written
      // value.
      _context.getBuilder().emitWrite(SLinkOperations.getTarget(_context.getNode(), LINKS.apiVar), SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getNode(), LINKS.apiVar), LINKS.initializer), "r:65b27cd6-07a8-4e5a-82a1-516c3455b1e0(org.obdelor.dataux.dataFlow)/1206987180651");
    }
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink apiVar = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 7595707347872160092L, 7595707347872160389L, "apiVar");
    /*package*/ static final SContainmentLink initializer = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068431474542L, 1068431790190L, "initializer");
  }
}
