/*
 * Restricts which nodes the "test" reference of an OFXTestDateTimeOption may point to.
 * getSpecifiedReferences builds a single reference descriptor for that link. Its scope provider
 * finds the OFXTestSuit that encloses the option and offers that suite's test methods, taken from
 * the suite's behavior method, as the only candidate targets. The nested CONCEPTS and LINKS
 * holders resolve the concept and link identities once, as static constants that the constructor
 * and the descriptor share.
 */
package org.obdelor.objectflow.constraints;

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
import org.jetbrains.mps.openapi.model.SNodeReference;
import org.obdelor.objectflow.behavior.OFXTestSuit__BehaviorDescriptor;

public class OFXTestDateTimeOption_Constraints extends BaseConstraintsDescriptor {
  public OFXTestDateTimeOption_Constraints() {
    super(CONCEPTS.OFXTestDateTimeOption);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // The anonymous descriptor overrides only getScopeProvider, and the true flag declares that
    // this link has its own scope provider.
    BaseReferenceConstraintsDescriptor baseReference = new BaseReferenceConstraintsDescriptor(LINKS.test, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          public SNodeReference getSearchScopeValidatorNode() {
            // Pointer into the constraints model that identifies the node declaring this scope
            // rule, so a check on the reference can be traced back to it.
            return new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "3613278151798341402");
          }

          // The ancestor search starts above the context node (inclusion false) and accepts the
          // nearest suite, not only a root (root false); references then resolve by the names of
          // the methods that the suite's behavior method returns.
          @Override
          public Scope createScope(ReferenceConstraintsContext _context) {
            // scope: the test methods of the enclosing test suite
            return ListScope.forNamedElements(OFXTestSuit__BehaviorDescriptor.getTestMethods_id3iT39Dw7Yu.invoke(SNodeOperations.getNodeAncestor(_context.getContextNode(), CONCEPTS.OFXTestSuit, false, false)));
          }
        };
      }
    };
    // The key is taken from the descriptor itself, so it always equals LINKS.test and the
    // framework finds this descriptor under that link.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(baseReference.getReference(), baseReference);
    return references;
  }

  /**
   * The first concept is the one this descriptor constrains; the second is the ancestor type that
   * the scope looks for.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXTestDateTimeOption = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3179794825396545338L, "org.obdelor.objectflow.structure.OFXTestDateTimeOption");
    /*package*/ static final SConcept OFXTestSuit = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1335996842166371514L, "org.obdelor.objectflow.structure.OFXTestSuit");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink test = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3179794825396545338L, 3179794825396546138L, "test");
  }
}
