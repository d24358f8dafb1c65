/*
 * Supplies the scope for the fieldMapping reference of an OverWriteAutoIdOption node. The scope
 * provider finds the nearest EntityMapping enclosing the context node and asks its behavior for
 * the auto-id options without overwritten ones. It offers those as candidates, naming each by its
 * FieldMapping representation rather than a plain name. fieldMapping is the only reference
 * constrained here, and it is returned in a map keyed by its link.
 */
package org.obdelor.manmap.constraints;

import java.util.HashMap;
import java.util.Map;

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
import org.obdelor.manmap.behavior.EntityMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.FieldMapping__BehaviorDescriptor;

public class OverWriteAutoIdOption_Constraints extends BaseConstraintsDescriptor {
  public OverWriteAutoIdOption_Constraints() {
    super(CONCEPTS.OverWriteAutoIdOption);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // A fresh descriptor and scope provider are built on each call to getSpecifiedReferences, and
    // nothing is kept between calls.
    BaseReferenceConstraintsDescriptor fieldMappingDescriptor = new BaseReferenceConstraintsDescriptor(LINKS.fieldMapping, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            // Points the platform at the node it associates with this scope for validating the
            // search scope.
            return new SNodePointer("r:2d7fa455-de88-49b2-9cd4-20492406690c(org.obdelor.manmap.constraints)", "3551693089221117200");
          }

          @Override
          public Scope createScope(ReferenceConstraintsContext _context) {
            // The ancestor search is inclusive, so a context node that is itself an EntityMapping
            // is used directly. The behavior's result is cast to an Iterable of nodes and becomes
            // the candidate list unchanged.
            return new ListScope((Iterable<SNode>) EntityMapping__BehaviorDescriptor.getAutoIdOptionsWITHOUTOverwrittens_id35a9wK7rE7T.invoke(SNodeOperations.getNodeAncestor(_context.getContextNode(), CONCEPTS.EntityMapping, true, false))) {
              // Overrides the name each candidate is shown and matched by. Every candidate is cast
              // to FieldMapping, so the behavior's result is expected to hold FieldMapping nodes.
              public String getName(SNode child) {
                return (String) FieldMapping__BehaviorDescriptor.getRepresentation_id35a9wK6fvdi.invoke(SNodeOperations.cast(child, CONCEPTS.FieldMapping));
              }
            };
          }
        };
      }
    };
    // Maps each constrained reference link to the descriptor built for it; here that is the single
    // fieldMapping entry.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(fieldMappingDescriptor.getReference(), fieldMappingDescriptor);
    return references;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OverWriteAutoIdOption = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 3551693089219933861L, "org.obdelor.manmap.structure.OverWriteAutoIdOption");
    /*package*/ static final SConcept EntityMapping = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900209258L, "org.obdelor.manmap.structure.EntityMapping");
    /*package*/ static final SConcept FieldMapping = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900209251L, "org.obdelor.manmap.structure.FieldMapping");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink fieldMapping = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 3551693089219933861L, 3551693089219933862L, "fieldMapping");
  }
}
