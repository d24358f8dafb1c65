/*
 * Limits the candidates for the alternativeAccess reference of an AdditionalTableReference node to
 * the additional table names of one entity mapping. The scope provider first finds the node that
 * owns the reference. It then gets the entity mapping from that owner: through IMappingInstance
 * behavior, or through the entityMapping link of a SaveWithMap or DeleteWithMap. That mapping's
 * additional table names become the named candidates. Any other owner, or a missing mapping,
 * yields an empty scope, so no target resolves.
 */
package org.obdelor.manmap.constraints;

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
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;
import org.obdelor.manmap.behavior.EntityMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IMappingInstance__BehaviorDescriptor;

public class AdditionalTableReference_Constraints extends BaseConstraintsDescriptor {
  public AdditionalTableReference_Constraints() {
    super(CONCEPTS.AdditionalTableReference);
  }




  /**
   * Builds a fresh one-entry map on each call, keyed by the descriptor's own link, so only
   * alternativeAccess gets a custom scope here.
   */
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    BaseReferenceConstraintsDescriptor descriptor = new BaseReferenceConstraintsDescriptor(LINKS.alternativeAccess, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          // Identifies, by model reference and node id, the model node that defines this scope
          // rule.
          public SNodeReference getSearchScopeValidatorNode() {
            return new SNodePointer("r:2d7fa455-de88-49b2-9cd4-20492406690c(org.obdelor.manmap.constraints)", "6850547607508675888");
          }

          public Scope createScope(ReferenceConstraintsContext _context) {
            // When the reference node exists, the reference sits on that AdditionalTableReference,
            // so its parent is the owner. When there is no reference node yet, the context node is
            // taken as the owner as is.
            SNode enclosingNode = (_context.getReferenceNode() == null ? _context.getContextNode() : SNodeOperations.getParent(_context.getReferenceNode()));
            // The branches are tested in this order, so an owner matching IMappingInstance never
            // reaches the SaveWithMap or DeleteWithMap checks.
            if (SNodeOperations.isInstanceOf(enclosingNode, CONCEPTS.IMappingInstance)) {
              SNode em = IMappingInstance__BehaviorDescriptor.getEntiyMappingUsed_id5Wi2c3mtfN7.invoke(SNodeOperations.cast(enclosingNode, CONCEPTS.IMappingInstance));
              // A null mapping skips the return and falls through to the empty scope below.
              if (em != null) {
                return ListScope.forNamedElements(EntityMapping__BehaviorDescriptor.getAdditionalTableNames_id5Wi2c3mtlfs.invoke(em));
              }
            } else if (SNodeOperations.isInstanceOf(enclosingNode, CONCEPTS.SaveWithMap)) {
              // SaveWithMap and DeleteWithMap read their mapping directly from the same
              // entityMapping link instead of calling behavior.
              SNode em = SLinkOperations.getTarget(SNodeOperations.cast(enclosingNode, CONCEPTS.SaveWithMap), LINKS.entityMapping);
              if (em != null) {
                return ListScope.forNamedElements(EntityMapping__BehaviorDescriptor.getAdditionalTableNames_id5Wi2c3mtlfs.invoke(em));
              }
            } else if (SNodeOperations.isInstanceOf(enclosingNode, CONCEPTS.DeleteWithMap)) {
              SNode em = SLinkOperations.getTarget(SNodeOperations.cast(enclosingNode, CONCEPTS.DeleteWithMap), LINKS.entityMapping);
              if (em != null) {
                return ListScope.forNamedElements(EntityMapping__BehaviorDescriptor.getAdditionalTableNames_id5Wi2c3mtlfs.invoke(em));
              }
            }
            // Reached for unknown owners and for owners with no mapping; every candidate is then
            // rejected.
            return new EmptyScope();
          }
        };
      }
    };
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(descriptor.getReference(), descriptor);
    return references;
  }
  /**
   * Concept handles are built from the language's two-part id plus the concept id, with the
   * qualified name alongside; the AdditionalTableReference id here must equal entry 0 of the index
   * in ConstraintsAspectDescriptor.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept AdditionalTableReference = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 6850547607506548028L, "org.obdelor.manmap.structure.AdditionalTableReference");
    /*package*/ static final SInterfaceConcept IMappingInstance = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 1974135804380344198L, "org.obdelor.manmap.structure.IMappingInstance");
    /*package*/ static final SConcept SaveWithMap = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8172309840348863378L, "org.obdelor.manmap.structure.SaveWithMap");
    /*package*/ static final SConcept DeleteWithMap = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8172309840349143193L, "org.obdelor.manmap.structure.DeleteWithMap");
  }

  /**
   * alternativeAccess carries the AdditionalTableReference concept id, while entityMapping carries
   * a different concept id from both SaveWithMap and DeleteWithMap.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink alternativeAccess = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 6850547607506548028L, 6850547607506548304L, "alternativeAccess");
    /*package*/ static final SReferenceLink entityMapping = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 8172309840348950202L, 8172309840348950203L, "entityMapping");
  }
}
