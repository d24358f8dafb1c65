/*
 * Restricts which nodes the platform reference of a LabelSpecification may point to.
 * getSpecifiedReferences builds a fresh map with one reference constraint, keyed by that reference
 * link. The constraint's scope offers PlatformDeclaration nodes found through the node hierarchy.
 * No other reference of the concept gets a constraint here.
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

public class LabelSpecification_Constraints extends BaseConstraintsDescriptor {
  public LabelSpecification_Constraints() {
    super(CONCEPTS.LabelSpecification);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    Map<SReferenceLink, ReferenceConstraintsDescriptor> specified = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();

    BaseReferenceConstraintsDescriptor referenceConstraintsDescriptor_platform = new BaseReferenceConstraintsDescriptor(LINKS.platform, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        // fromHierarchy gathers candidate PlatformDeclaration nodes through the scopes of the
        // referencing node's ancestors. The pointer names the declaring node in the constraints
        // model, so the rule can be traced back to its source.
        return ReferenceScopeProvider.fromHierarchy(CONCEPTS.PlatformDeclaration, new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "3146313690718079003"));
      }
    };
    // The key comes from the descriptor itself, so it is always LINKS.platform. A second put for
    // the same link would replace this entry rather than add one.
    specified.put(referenceConstraintsDescriptor_platform.getReference(), referenceConstraintsDescriptor_platform);

    return specified;
  }

  private static final class CONCEPTS {
    /**
     * Concepts are resolved from the language id pair, the concept id and a name. Both concepts
     * share the same language id pair, so they belong to one language.
     */
    static final SConcept LabelSpecification = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3146313690717155301L, "org.obdelor.objectflow.structure.LabelSpecification");
    static final SConcept PlatformDeclaration = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3146313690715522043L, "org.obdelor.objectflow.structure.PlatformDeclaration");
  }

  private static final class LINKS {
    /**
     * The owner id of this link equals LabelSpecification's concept id, so the link is declared on
     * the constrained concept itself.
     */
    static final SReferenceLink platform = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3146313690717155301L, 8554054623629703239L, "platform");
  }
}
