/*
 * Narrows the "test" reference of an OFXTestSuitNoExecOption to OFXTestMethod nodes in the
 * enclosing hierarchical scope. The constructor ties the descriptor to the concept.
 * getSpecifiedReferences returns a map holding one reference descriptor, whose only override
 * supplies the scope provider.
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

public class OFXTestSuitNoExecOption_Constraints extends BaseConstraintsDescriptor {
  public OFXTestSuitNoExecOption_Constraints() {
    super(CONCEPTS.OFXTestSuitNoExecOption);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // Everything except the scope provider is inherited from BaseReferenceConstraintsDescriptor.
    BaseReferenceConstraintsDescriptor test = new BaseReferenceConstraintsDescriptor(LINKS.test, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        // Which methods are offered depends on the ancestors that publish scopes for
        // OFXTestMethod; the pointer identifies this rule's node in the constraints model.
        return ReferenceScopeProvider.fromHierarchy(CONCEPTS.OFXTestMethod, new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "59360650270057745"));
      }
    };
    // A new map is built on every call, with a single entry keyed by the test link.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> referenceDescriptors = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    referenceDescriptors.put(test.getReference(), test);
    return referenceDescriptors;
  }

  /**
   * Both concepts share the objectflow language's leading id pair and differ only in their concept
   * id.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXTestSuitNoExecOption = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 59360650270057719L, "org.obdelor.objectflow.structure.OFXTestSuitNoExecOption");
    /*package*/ static final SConcept OFXTestMethod = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6952410984685067935L, "org.obdelor.objectflow.structure.OFXTestMethod");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink test = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 59360650270057719L, 59360650270057722L, "test");
  }
}
