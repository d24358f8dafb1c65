/*
 * Limits the "test" reference of an OFXTestSuitDependentOption to OFXTestMethod nodes. MPS calls
 * getSpecifiedReferences and receives a map with one descriptor for that link. It then asks that
 * descriptor for a scope provider built from the hierarchical scope around the option.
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

public class OFXTestSuitDependentOption_Constraints extends BaseConstraintsDescriptor {
  public OFXTestSuitDependentOption_Constraints() {
    super(CONCEPTS.OFXTestSuitDependentOption);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // Only getScopeProvider is customised here; other reference behaviour comes from the base
    // descriptor.
    BaseReferenceConstraintsDescriptor test = new BaseReferenceConstraintsDescriptor(LINKS.test, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        // Candidates come from ancestors that publish scopes for OFXTestMethod, so moving the
        // option to a different place changes which methods it may reference. The pointer
        // identifies this rule's node in the constraints model.
        return ReferenceScopeProvider.fromHierarchy(CONCEPTS.OFXTestMethod, new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "4338511869696968440"));
      }
    };
    // A fresh map is returned on each call, holding a single entry keyed by the test link.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> referenceDescriptors = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    referenceDescriptors.put(test.getReference(), test);
    return referenceDescriptors;
  }

  /**
   * The shared leading pair of numbers identifies the objectflow language, and the third is the
   * concept's own id.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXTestSuitDependentOption = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4338511869696968148L, "org.obdelor.objectflow.structure.OFXTestSuitDependentOption");
    /*package*/ static final SConcept OFXTestMethod = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6952410984685067935L, "org.obdelor.objectflow.structure.OFXTestMethod");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink test = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4338511869696968148L, 4338511869696968277L, "test");
  }
}
