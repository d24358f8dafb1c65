/*
 * Builds the data flow of one case of an on-statement in three steps. First it records a read of
 * every status element referenced by the case's status children. Then it builds the case's
 * statement list. Finally it jumps to just after the enclosing on-statement. That jump keeps
 * control from falling into the next case body, which the on-statement builder lays out directly
 * after this one.
 */
package org.obdelor.objectflow.dataFlow;

import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class OnStatementCase_DataFlow extends DataFlowBuilder   {
  public OnStatementCase_DataFlow() {
  }

  public void build(final DataFlowBuilderContext _context) {
    // collect follows the statusElement reference of each status child, so each read is recorded
    // on the referenced node, not on the status child. For example, a case that lists two statuses
    // emits two reads before its statement list.
    Sequence.fromIterable(SLinkOperations.collect(SLinkOperations.getChildren(_context.getNode(), LINKS.status$7rIB), LINKS.statusElement$Mjgp)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        _context.getBuilder().emitRead(it, "r:703c560f-f7dd-4490-bdd5-c28a2d35d2be(org.obdelor.objectflow.dataFlow)/4677515904887749813");
      }
    });
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.statementList$q5Vp));
    // The closing jump is wrapped as possibly unreachable because the statement list may end in a
    // return or jump, leaving no path to it. The wrapper keeps that case from being reported.
    _context.getBuilder().emitMayBeUnreachable(new Runnable() {
      public void run() {
        // The two false flags make the search skip the case node itself and return the nearest
        // OnStatement ancestor.
        _context.getBuilder().emitJump(_context.getBuilder().after(SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.OnStatement$VY, false, false)), "r:703c560f-f7dd-4490-bdd5-c28a2d35d2be(org.obdelor.objectflow.dataFlow)/7814765151678350821");
      }
    });
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink status$7rIB = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9127051365898173147L, 8966508288636670501L, "status");
    /*package*/ static final SReferenceLink statusElement$Mjgp = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7919209473516657581L, 7919209473516657582L, "statusElement");
    /*package*/ static final SContainmentLink statementList$q5Vp = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9127051365898173147L, 9127051365898173148L, "statementList");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OnStatement$VY = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 9127051365898173137L, "org.obdelor.objectflow.structure.OnStatement");
  }
}
