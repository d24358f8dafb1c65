/*
 * Builds the data flow of a platform-aware multi-string by walking its translations in order. For
 * each translation it builds only the multiString child that translation holds. The translation
 * nodes themselves add no instructions.
 */
package org.obdelor.objectflow.dataFlow;

import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class PlatformAwareMultiString_DataFlow extends DataFlowBuilder   {
  public PlatformAwareMultiString_DataFlow() {
  }

  public void build(final DataFlowBuilderContext _context) {
    // Each translation contributes the flow of exactly one multi-string. For example, three
    // translations build three multiString children, in list order.
    ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.translations$tMIx)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        _context.getBuilder().build(SLinkOperations.getTarget(it, LINKS.multiString$NQDK));
      }
    });
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink translations$tMIx = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1895313098170229192L, 1895313098170229487L, "translations");
    /*package*/ static final SContainmentLink multiString$NQDK = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1895313098170231018L, 1895313098170231175L, "multiString");
  }
}
