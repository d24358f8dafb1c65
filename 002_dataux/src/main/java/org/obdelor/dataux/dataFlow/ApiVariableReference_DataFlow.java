/*
 * Gives a reference to an API variable its data-flow meaning: a single read of the declaration
 * that the variableDeclaration reference points at, tagged with a fixed location string.
 */
package org.obdelor.dataux.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SReferenceLink;

public class ApiVariableReference_DataFlow extends DataFlowBuilder {
  public void build(final DataFlowBuilderContext _context) {
    _context.getBuilder().emitRead(SLinkOperations.getTarget(_context.getNode(), LINKS.variableDeclaration), "r:65b27cd6-07a8-4e5a-82a1-516c3455b1e0(org.obdelor.dataux.dataFlow)/4234437205455414723");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink variableDeclaration = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1068498886296L, 1068581517664L, "variableDeclaration");
  }
}
