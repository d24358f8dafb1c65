/*
 * Computes the candidates for the "testsuit" reference of an OFXTestSuitIncludeSuit. Its scope
 * provider does not use an inherited scope. It gathers root OFXTestSuit nodes from the context
 * node's model and its imports, removes the suit that encloses the context node, and wraps the
 * rest in a name-based scope. The validator pointer tells MPS which rule node to report when a
 * target lies outside that scope.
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

public class OFXTestSuitIncludeSuit_Constraints extends BaseConstraintsDescriptor {
  public OFXTestSuitIncludeSuit_Constraints() {
    super(CONCEPTS.OFXTestSuitIncludeSuit);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // Only the scope provider of the testsuit link is customised.
    BaseReferenceConstraintsDescriptor testsuit = new BaseReferenceConstraintsDescriptor(LINKS.testsuit, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        // A hand-written BaseScopeProvider is needed because the list depends on the context node
        // itself, not only on what ancestors publish.
        return new BaseScopeProvider() {
          @Override
          public Scope createScope(ReferenceConstraintsContext _context) {
            // every test suit visible from the model, except the enclosing one
            SNode testsuit = SNodeOperations.getNodeAncestor(_context.getContextNode(), CONCEPTS.OFXTestSuit, true, false);
            // The ancestor search includes the context node itself. If no suit encloses it,
            // testsuit is null and the filter removes nothing. Example: with roots A and B in this
            // model and C imported, a reference inside A offers B and C. Only root nodes are
            // gathered, so suits nested below other nodes never appear. forNamedElements resolves
            // candidates by name.
            return ListScope.forNamedElements(ListSequence.fromList(SModelOperations.rootsIncludingImported(SNodeOperations.getModel(_context.getContextNode()), CONCEPTS.OFXTestSuit)).where((it) -> it != testsuit));
          }

          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            // This pointer names the constraints-model node that is reported when a reference
            // target fails this scope check.
            return new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "59360650274155088");
          }
        };
      }
    };
    // The map is keyed by the descriptor's own link, which keeps key and descriptor consistent.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> referenceDescriptors = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    referenceDescriptors.put(testsuit.getReference(), testsuit);
    return referenceDescriptors;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXTestSuitIncludeSuit = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 59360650273300411L, "org.obdelor.objectflow.structure.OFXTestSuitIncludeSuit");
    /*package*/ static final SConcept OFXTestSuit = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1335996842166371514L, "org.obdelor.objectflow.structure.OFXTestSuit");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink testsuit = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 59360650273300411L, 59360650273300414L, "testsuit");
  }
}
