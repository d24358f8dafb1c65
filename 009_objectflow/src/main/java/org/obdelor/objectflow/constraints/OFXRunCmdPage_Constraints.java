/*
 * Scopes the two references of a run-command page node: conclusion may only target PageConclusion
 * nodes, and page may only target PageCrtl nodes. Both scopes are delegated to the hierarchical
 * scope mechanism, so the candidates are whatever the node's ancestors provide for those concepts.
 * Nothing here restricts where the node itself may be placed.
 */
package org.obdelor.objectflow.constraints;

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

public class OFXRunCmdPage_Constraints extends BaseConstraintsDescriptor {
  public OFXRunCmdPage_Constraints() {
    super(CONCEPTS.OFXRunCmdPage);
  }

  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // Descriptor for the conclusion link; its scope resolves to PageConclusion nodes.
    BaseReferenceConstraintsDescriptor conclusionDescriptor = new BaseReferenceConstraintsDescriptor(LINKS.conclusion, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        // Each fromHierarchy call pairs the target concept with its own rule node id, so problems
        // with the two links are traced to separate rules.
        return ReferenceScopeProvider.fromHierarchy(OFXRunCmdPage_Constraints.CONCEPTS.PageConclusion, new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "4503841283130104796"));
      }
    };
    // Descriptor for the page link, built the same way but targeting PageCrtl.
    BaseReferenceConstraintsDescriptor pageDescriptor = new BaseReferenceConstraintsDescriptor(LINKS.page, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        return ReferenceScopeProvider.fromHierarchy(OFXRunCmdPage_Constraints.CONCEPTS.PageCrtl, new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "4503841283130104524"));
      }
    };
    // Both descriptors go into one map keyed by link. Because the two keys differ, neither put
    // overwrites the other.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(conclusionDescriptor.getReference(), conclusionDescriptor);
    references.put(pageDescriptor.getReference(), pageDescriptor);
    return references;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXRunCmdPage = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4503841283130068008L, "org.obdelor.objectflow.structure.OFXRunCmdPage");
    /*package*/ static final SConcept PageConclusion = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1881524139084590827L, "org.obdelor.objectflow.structure.PageConclusion");
    /*package*/ static final SConcept PageCrtl = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, "org.obdelor.objectflow.structure.PageCrtl");

    private CONCEPTS() {
    }
  }

  /**
   * The two links share the owning concept id and differ only in their link ids.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink conclusion = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4503841283130068008L, 4503841283130075662L, "conclusion");
    /*package*/ static final SReferenceLink page = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4503841283130068008L, 4503841283130075661L, "page");

    private LINKS() {
    }
  }
}
