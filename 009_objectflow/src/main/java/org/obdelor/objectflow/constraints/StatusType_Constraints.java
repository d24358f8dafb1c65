/*
 * Limits what the status reference of a StatusType node may point to: only StatusDeclaration nodes
 * in the referencing node's own model or in models it imports. getSpecifiedReferences builds a
 * single reference descriptor whose scope provider is created anew on each request. That provider
 * in turn builds a fresh ListScope each time createScope runs, so newly added declarations show up
 * without any caching. The returned map is keyed by the descriptor's own reference link.
 */
package org.obdelor.objectflow.constraints;

import java.util.HashMap;
import java.util.Map;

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
import org.jetbrains.mps.openapi.model.SNodeReference;

public class StatusType_Constraints extends BaseConstraintsDescriptor {
  public StatusType_Constraints() {
    super(CONCEPTS.StatusType);
  }

  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // The anonymous subclass overrides only getScopeProvider; the link, owner and boolean flags
    // are handed to the base constructor unchanged.
    BaseReferenceConstraintsDescriptor d0 = new BaseReferenceConstraintsDescriptor(LINKS.status, this, true, false) {
      public
      @Nullable
      ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          // Names the fixed node in the constraints model that this scope rule is associated with,
          // as a model-qualified pointer.
          public SNodeReference getSearchScopeValidatorNode() {
            return new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "4533072425307800390");
          }

          public Scope createScope(final ReferenceConstraintsContext _context) {
            // The model comes from the context node, so the candidate set depends on where the
            // reference sits; nodes from imported models are included, and if no StatusDeclaration
            // exists anywhere the scope is empty and no target can be chosen.
            return ListScope.forResolvableElements(SModelOperations.nodesIncludingImported(SNodeOperations.getModel(_context.getContextNode()), CONCEPTS.StatusDeclaration));
          }
        };
      }
    };
    Map<SReferenceLink, ReferenceConstraintsDescriptor> map = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    // Keying by d0.getReference() keeps the map entry tied to exactly the link the descriptor was
    // constructed for.
    map.put(d0.getReference(), d0);
    return map;
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink status = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4533072425307800381L, 6600213247848012755L, "status");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept StatusType = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307800381L, "org.obdelor.objectflow.structure.StatusType");
    /*package*/ static final SConcept StatusDeclaration = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L, "org.obdelor.objectflow.structure.StatusDeclaration");
  }
}
