/*
 * Constrains the extends reference of a StaticRessources node by reusing scopes from its
 * surroundings. The single reference descriptor returned in the map builds no candidate list of
 * its own; instead it asks the hierarchy of enclosing scope providers for StaticRessources
 * candidates. The descriptor is bound to the StaticRessources concept by its constructor.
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

public class StaticRessources_Constraints extends BaseConstraintsDescriptor {
  public StaticRessources_Constraints() {
    super(CONCEPTS.StaticRessources);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    ReferenceConstraintsDescriptor descriptor = new BaseReferenceConstraintsDescriptor(LINKS.extendsLink, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        // fromHierarchy is given StaticRessources as the kind of target wanted, so any node of
        // that concept that the enclosing providers expose can be chosen. The pointer names the
        // rule node used when errors are reported.
        return ReferenceScopeProvider.fromHierarchy(CONCEPTS.StaticRessources, new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "2765717289408867816"));
      }
    };
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(descriptor.getReference(), descriptor);
    return references;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept StaticRessources = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1440642197017487130L, "org.obdelor.objectflow.structure.StaticRessources");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink extendsLink = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 1440642197017487130L, 5042172659551210608L, "extends");
  }
}
