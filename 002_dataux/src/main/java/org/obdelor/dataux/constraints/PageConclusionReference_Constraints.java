/*
 * Supplies the scope for the pageConclusion reference of PageConclusionReference nodes.
 * getSpecifiedReferences builds a descriptor for that single link, whose scope provider draws
 * candidate PageConclusion targets from the node hierarchy. It returns that descriptor in a map
 * keyed by the link.
 */
package org.obdelor.dataux.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.ReferenceScopeProvider;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseReferenceConstraintsDescriptor;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;

public class PageConclusionReference_Constraints extends BaseConstraintsDescriptor {
  private static final class CONCEPTS {
    /*package*/ static final SConcept PageConclusionReference = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4039601557370583410L, "org.obdelor.dataux.structure.PageConclusionReference");
    /*package*/ static final SConcept PageConclusion = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1881524139084590827L, "org.obdelor.objectflow.structure.PageConclusion");
  }

  /**
   * Handle for the pageConclusion reference. Its ids name PageConclusionReference as the owning
   * concept.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink pageConclusion = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 4039601557370583410L, 4039601557370583631L, "pageConclusion");
  }

  public PageConclusionReference_Constraints() {
    super(PageConclusionReference_Constraints.CONCEPTS.PageConclusionReference);
  }

  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // Anonymous descriptor that overrides only getScopeProvider. All other behavior comes from
    // BaseReferenceConstraintsDescriptor with the flags passed here.
    BaseReferenceConstraintsDescriptor descriptor = new BaseReferenceConstraintsDescriptor(PageConclusionReference_Constraints.LINKS.pageConclusion, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        // Candidate targets are restricted to PageConclusion instances. The node pointer ties the
        // provider to this scope rule's source node in the constraints model.
        return ReferenceScopeProvider.fromHierarchy(CONCEPTS.PageConclusion, new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "3747533593341803280"));
      }
    };
    // A fresh map is built on each call and holds only this one entry. It is keyed by the link the
    // descriptor reports, so lookups by pageConclusion find it.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(descriptor.getReference(), descriptor);
    return references;
  }
}
