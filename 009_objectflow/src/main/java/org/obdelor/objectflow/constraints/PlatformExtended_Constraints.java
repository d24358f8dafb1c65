/*
 * Limits the platform reference of a PlatformExtended node to the platforms declared by the
 * resource it extends. The scope provider climbs from the node being edited to the nearest
 * enclosing StaticRessources and follows that resource's extends reference. When a target exists,
 * it asks the extended resource's behavior method for its original platform declarations and
 * offers them by name. When the enclosing resource extends nothing, the scope is empty and no
 * platform can be chosen.
 */
package org.obdelor.objectflow.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.scope.EmptyScope;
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
import org.obdelor.objectflow.behavior.StaticRessources__BehaviorDescriptor;

public class PlatformExtended_Constraints extends BaseConstraintsDescriptor {
  public PlatformExtended_Constraints() {
    super(CONCEPTS.platformExtendedConcept);
  }


  /**
   * Returns a one-entry map from the platform link to its descriptor; it is the only reference
   * given a custom scope by this class.
   */
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    BaseReferenceConstraintsDescriptor platformDescriptor = new BaseReferenceConstraintsDescriptor(LINKS.platform, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          public SNodeReference getSearchScopeValidatorNode() {
            // Fixed pointer into the constraints model, given to the framework as the node that
            // declares this scope rule.
            return new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "1540371382525552974");
          }
          public Scope createScope(ReferenceConstraintsContext _context) {
            // The third argument true lets the context node itself count as the StaticRessources.
            // The fourth, false, asks for the nearest match rather than the outermost one. The
            // extends target is then read from that resource.
            SNode res = SLinkOperations.getTarget(SNodeOperations.getNodeAncestor(_context.getContextNode(), CONCEPTS.staticRessourcesConcept, true, false), LINKS.extendsLink);
            // A resource with no extends target has nothing to inherit platforms from, so an empty
            // scope is returned instead of calling the behavior method with null.
            if (res == null) {
              return new EmptyScope();
            }
            // The declarations come from the extended resource res, not from the enclosing one.
            // Example: if resource R2 extends R1, a PlatformExtended inside R2 is offered R1's
            // original platforms. The behavior call's result is cast to Iterable<SNode>.
            return ListScope.forNamedElements((Iterable<SNode>)StaticRessources__BehaviorDescriptor.getAllOriginalPlatformDeclarations_id2IDWU6Z6bWm.invoke(res));
          }
        };
      }
    };
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(platformDescriptor.getReference(), platformDescriptor);
    return references;
  }

  /**
   * staticRessourcesConcept is the same concept handle used by the PageConclusion label scope,
   * built from identical ids.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept platformExtendedConcept = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1540371382523894300L, "org.obdelor.objectflow.structure.PlatformExtended");
    /*package*/ static final SConcept staticRessourcesConcept = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1440642197017487130L, "org.obdelor.objectflow.structure.StaticRessources");
  }

  /**
   * extendsLink is the reference named extends on StaticRessources; its owner id matches
   * staticRessourcesConcept rather than platformExtendedConcept.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink platform = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 1540371382523894300L, 1540371382523894380L, "platform");
    /*package*/ static final SReferenceLink extendsLink = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 1440642197017487130L, 5042172659551210608L, "extends");
  }
}
