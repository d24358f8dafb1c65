/*
 * Limits what the batchJob reference of an OptIncludeBatchUi node may point to. createScope
 * collects every BatchJobModule root in the context node's model and in its imported models. It
 * drops the module that encloses the context node and wraps the rest in a NamedElementsScope, so
 * candidates are offered and resolved by name. As a result, a batch job can never select itself
 * through this reference.
 */
package org.obdelor.dataux.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.scopes.runtime.NamedElementsScope;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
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

public class OptIncludeBatchUi_Constraints extends BaseConstraintsDescriptor {
  public OptIncludeBatchUi_Constraints() {
    super(CONCEPTS.OptIncludeBatchUi);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // Describes the batchJob link, the only reference customized here; its scope provider replaces
    // the default scope for that link.
    BaseReferenceConstraintsDescriptor descriptor = new BaseReferenceConstraintsDescriptor(LINKS.batchJob, this, true, false) {
      @Override
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            // Identifies the node in the constraints model that defines this scope, so scope
            // problems can be traced back to it.
            return new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "3009814936688238879");
          }

          @Override
          public Scope createScope(ReferenceConstraintsContext _context) {
            // The ancestor search counts the context node itself, so a context node that is a
            // BatchJobModule is its own containing job. When the node lies outside any
            // BatchJobModule, containingJob is null and no root is excluded.
            SNode containingJob = SNodeOperations.getNodeAncestor(_context.getContextNode(), CONCEPTS.BatchJobModule, true, false);
            // all batch job modules visible from the model, except the one containing this node
            return new NamedElementsScope(ListSequence.fromList(SModelOperations.rootsIncludingImported(SNodeOperations.getModel(_context.getContextNode()), CONCEPTS.BatchJobModule)).where(new IWhereFilter<SNode>() {
              // Compares by identity, not by name. For example, with jobs A, B and C visible and
              // the option inside B, the scope holds A and C.
              public boolean accept(SNode it) {
                return it != containingJob;
              }
            }));
          }
        };
      }
    };
    // Exactly one entry, keyed by the descriptor's own link.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(descriptor.getReference(), descriptor);
    return references;
  }

  /**
   * BatchJobModule serves both the ancestor search and the filtering of model roots.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OptIncludeBatchUi = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3009814936688237294L, "org.obdelor.dataux.structure.OptIncludeBatchUi");
    /*package*/ static final SConcept BatchJobModule = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3226612376919648489L, "org.obdelor.dataux.structure.BatchJobModule");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink batchJob = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 3009814936688237294L, 3009814936688237414L, "batchJob");
  }
}
