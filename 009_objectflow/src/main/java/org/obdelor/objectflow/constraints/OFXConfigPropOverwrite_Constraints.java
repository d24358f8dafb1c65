/*
 * Restricts what the property reference of an OFXConfigPropOverwrite may target.
 * getSpecifiedReferences returns a new map holding one reference constraint keyed by that link.
 * The constraint draws OFXConfigProperty candidates from the node hierarchy. No other reference of
 * the concept is constrained here.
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

public class OFXConfigPropOverwrite_Constraints extends BaseConstraintsDescriptor {
  public OFXConfigPropOverwrite_Constraints() {
    super(CONCEPTS.OFXConfigPropOverwrite);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    Map<SReferenceLink, ReferenceConstraintsDescriptor> specified = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();

    BaseReferenceConstraintsDescriptor referenceConstraintsDescriptor_property = new BaseReferenceConstraintsDescriptor(LINKS.property, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        // fromHierarchy offers OFXConfigProperty nodes reachable through the ancestors' scopes.
        // The pointer identifies the rule's declaring node in the constraints model.
        return ReferenceScopeProvider.fromHierarchy(CONCEPTS.OFXConfigProperty, new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "3526396426298292893"));
      }
    };
    // The descriptor supplies its own link as the key, so the entry is always stored under
    // LINKS.property.
    specified.put(referenceConstraintsDescriptor_property.getReference(), referenceConstraintsDescriptor_property);

    return specified;
  }

  private static final class CONCEPTS {
    static final SConcept OFXConfigPropOverwrite = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3526396426289727497L, "org.obdelor.objectflow.structure.OFXConfigPropOverwrite");
    /**
     * Both concepts use the same language id pair. They differ only in concept id and name.
     */
    static final SConcept OFXConfigProperty = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 478945708907022269L, "org.obdelor.objectflow.structure.OFXConfigProperty");
  }

  private static final class LINKS {
    /**
     * The owner id matches OFXConfigPropOverwrite's concept id, so the link is declared on the
     * constrained concept itself.
     */
    static final SReferenceLink property = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3526396426289727497L, 3526396426289727551L, "property");
  }
}
