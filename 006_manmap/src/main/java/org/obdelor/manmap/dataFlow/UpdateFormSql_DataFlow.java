/*
 * Describes the data flow of an UpdateFormSql node in the same order QueryFromSql uses, but
 * without a packaging child. It builds the sqlString child, then each positional argument in list
 * order, then the argument child of each named parameter.
 */
package org.obdelor.manmap.dataFlow;

import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class UpdateFormSql_DataFlow extends DataFlowBuilder {
  public UpdateFormSql_DataFlow() {
  }

  public void build(DataFlowBuilderContext _context) {
    // The SQL string is built first, so its reads precede those of the arguments.
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.sqlString$uVVM));
    // Positional arguments are emitted in list order; an empty list contributes nothing.
    ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.arguments$uWaN)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode _node) {
        _context.getBuilder().build(_node);
      }
    });
    ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.namedParams$wikr)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode _node) {
        // Only each named parameter's argument child is built, through a link owned by the
        // named-parameter concept; the parameter node itself adds nothing.
        _context.getBuilder().build(SLinkOperations.getTarget(_node, LINKS.argument$tCJg));
      }
    });
  }

  /**
   * argument$tCJg carries the same ids as the key of the same name in QueryFromSql_DataFlow, so
   * both builders read named parameters through one role.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink sqlString$uVVM = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8510097166251501634L, 8510097166251501837L, "sqlString");
    /*package*/ static final SContainmentLink arguments$uWaN = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8510097166251501634L, 8510097166251501838L, "arguments");
    /*package*/ static final SContainmentLink namedParams$wikr = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8510097166251501634L, 2106224198346170279L, "namedParams");
    /*package*/ static final SContainmentLink argument$tCJg = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 7077590489501238224L, 7077590489501238227L, "argument");
  }
}
