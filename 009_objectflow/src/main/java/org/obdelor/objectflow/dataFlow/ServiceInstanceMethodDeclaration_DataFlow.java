/*
 * Builds the data-flow graph for a ServiceInstanceMethodDeclaration node. It first emits the flow
 * of each preconditions child, then the flow of its body child, so analysis sees every
 * precondition as running before the body.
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

public class ServiceInstanceMethodDeclaration_DataFlow extends DataFlowBuilder {
  public ServiceInstanceMethodDeclaration_DataFlow() {
  }

  public void build(final DataFlowBuilderContext context) {

    // Preconditions are visited in list order and built before the body; swapping these two steps
    // would make the checks appear to run after the method body.
    ListSequence.fromList(SLinkOperations.getChildren(context.getNode(), LINKS.preconditions$Iaqx)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        context.getBuilder().build(it);
      }
    });
    context.getBuilder().build(SLinkOperations.getTarget(context.getNode(), LINKS.body$5xQk));
  }

  /**
   * Holds the two containment links, resolved once from fixed language, concept and link
   * identifiers.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink preconditions$Iaqx = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7919209473506305655L, 7919209473506369827L, "preconditions");
    /*package*/ static final SContainmentLink body$5xQk = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123135L, "body");
    private LINKS() {
    }
  }
}
