/*
 * Builds the data flow of a test path reference from its expName child alone. Any reads inside the
 * name expression therefore appear where the reference is used, and the reference adds nothing
 * else.
 */
package org.obdelor.objectflow.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;

public class OFXTestPathReference_DataFlow extends DataFlowBuilder   {
  public OFXTestPathReference_DataFlow() {
  }

  public void build(final DataFlowBuilderContext _context) {
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.expName$_JaI));
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink expName$_JaI = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8484523473171384910L, 8078003855688278894L, "expName");
  }
}
