/*
 * Restricts what a ContainerParamReference may point to through its variableDeclaration reference.
 * The constructor binds the descriptor to the ContainerParamReference concept.
 * getSpecifiedReferences supplies a single reference rule, whose candidates are ContainerParameter
 * nodes found through the hierarchy around the referencing node.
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

public class ContainerParamReference_Constraints extends BaseConstraintsDescriptor {
  public ContainerParamReference_Constraints() {
    super(CONCEPTS.ContainerParamReference);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // A new descriptor is built on each call. The anonymous subclass overrides only
    // getScopeProvider, so all other reference behaviour comes from the base descriptor.
    BaseReferenceConstraintsDescriptor descriptor = new BaseReferenceConstraintsDescriptor(LINKS.variableDeclaration, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        // Candidates are limited to ContainerParameter nodes offered from the hierarchy around the
        // reference. The pointer names the constraint node this rule is defined in.
        return ReferenceScopeProvider.fromHierarchy(CONCEPTS.ContainerParameter, new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "2292689078156545057"));
      }
    };
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    // The entry is keyed by the descriptor's own link, so the map holds exactly one entry, for
    // variableDeclaration.
    references.put(descriptor.getReference(), descriptor);
    return references;
  }
  private static final class LINKS {
    /*package*/ static final SReferenceLink variableDeclaration = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1068498886296L, 1068581517664L, "variableDeclaration");
  }
  private static final class CONCEPTS {
    /*package*/ static final SConcept ContainerParamReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020165155254L, "org.obdelor.objectflow.structure.ContainerParamReference");
    /*package*/ static final SConcept ContainerParameter = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020164640431L, "org.obdelor.objectflow.structure.ContainerParameter");
  }
}
