/*
 * Restricts which nodes the "test" reference of an OFXTestSuitDebugOption may point to. The
 * constructor binds the descriptor to that concept. getSpecifiedReferences then gives MPS a map
 * with one entry, whose descriptor offers OFXTestMethod nodes taken from the hierarchical scope of
 * the option's ancestors.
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

public class OFXTestSuitDebugOption_Constraints extends BaseConstraintsDescriptor {
  public OFXTestSuitDebugOption_Constraints() {
    super(CONCEPTS.OFXTestSuitDebugOption);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // Only the scope provider is overridden in this anonymous descriptor, so all other reference
    // handling stays with BaseReferenceConstraintsDescriptor.
    BaseReferenceConstraintsDescriptor test = new BaseReferenceConstraintsDescriptor(LINKS.test, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        // fromHierarchy collects OFXTestMethod candidates from the ancestors that publish scopes,
        // so what can be referenced depends on where the option sits; the pointer names this
        // rule's node in the constraints model.
        return ReferenceScopeProvider.fromHierarchy(CONCEPTS.OFXTestMethod, new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "2884851879189507115"));
      }
    };
    Map<SReferenceLink, ReferenceConstraintsDescriptor> referenceDescriptors = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    // The key is taken from the descriptor itself, so it always matches the link the descriptor
    // was built for.
    referenceDescriptors.put(test.getReference(), test);
    return referenceDescriptors;
  }

  /**
   * In each lookup the leading pair of numbers identifies the language and the third identifies
   * the concept; the string name travels with them.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXTestSuitDebugOption = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2884851879189507036L, "org.obdelor.objectflow.structure.OFXTestSuitDebugOption");
    /*package*/ static final SConcept OFXTestMethod = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6952410984685067935L, "org.obdelor.objectflow.structure.OFXTestMethod");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink test = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 2884851879189507036L, 2884851879189507039L, "test");
  }
}
