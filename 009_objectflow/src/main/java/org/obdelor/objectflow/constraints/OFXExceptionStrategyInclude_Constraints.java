/*
 * Limits which exception strategies an exception-strategy include may point at through its
 * strategy reference. The MPS runtime asks getSpecifiedReferences for per-link descriptors. The
 * single descriptor here hands out a scope provider whose createScope runs whenever candidates are
 * needed. It reads the model around the context node and offers every visible strategy except the
 * one enclosing the include.
 */
package org.obdelor.objectflow.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.scope.ListScope;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsContext;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.ReferenceScopeProvider;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseReferenceConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseScopeProvider;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class OFXExceptionStrategyInclude_Constraints extends BaseConstraintsDescriptor {
  public OFXExceptionStrategyInclude_Constraints() {
    // Ties these rules to the include concept held in CONCEPTS, so the runtime applies them to
    // nodes of that concept.
    super(CONCEPTS.OFXExceptionStrategyInclude);
  }

  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    BaseReferenceConstraintsDescriptor strategyDescriptor = new BaseReferenceConstraintsDescriptor(LINKS.strategy, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          // Identifies the rule node that declares this scope; the id string is opaque and has to
          // match that node.
          public SNodeReference getSearchScopeValidatorNode() {
            return new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "4503841283148900475");
          }

          public Scope createScope(ReferenceConstraintsContext _context) {
            // all visible strategies except the one containing this include
            SNode currentStrat = SNodeOperations.getNodeAncestor(_context.getContextNode(), CONCEPTS.OFXExceptionStrategy, true, false);
            // Candidates are the strategies in this model and in the models it imports. For
            // strategies A, B and C with the include inside B, the scope offers A and C, matched
            // by name.
            return ListScope.forNamedElements(ListSequence.fromList(SModelOperations.nodesIncludingImported(SNodeOperations.getModel(_context.getContextNode()), CONCEPTS.OFXExceptionStrategy)).where((node) -> {
              return node != currentStrat;
            }));
          }
        };
      }
    };
    // A new map is built on each call, keyed by the link the descriptor was created for.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(strategyDescriptor.getReference(), strategyDescriptor);
    return references;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXExceptionStrategyInclude = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4503841283146059763L, "org.obdelor.objectflow.structure.OFXExceptionStrategyInclude");
    /*package*/ static final SConcept OFXExceptionStrategy = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4503841283144430263L, "org.obdelor.objectflow.structure.OFXExceptionStrategy");

    private CONCEPTS() {
    }
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink strategy = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4503841283146059763L, 4503841283146059766L, "strategy");

    private LINKS() {
    }
  }
}
