/*
 * Restricts which nodes the param reference of a CommandUrlParamOption node may point to: only the
 * parameter children of the nearest enclosing Command. The framework asks getSpecifiedReferences
 * for per-link descriptors. The one built for param hands out a scope provider whose createScope
 * walks up from the edited node to a Command, collects that Command's parameter children and wraps
 * them as a name-based list scope. The CONCEPTS and LINKS holders supply the metamodel handles
 * that the constructor, the descriptor and the scope lookup share.
 */
package org.obdelor.objectflow.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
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
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNodeReference;


public class CommandUrlParamOption_Constraints extends BaseConstraintsDescriptor {
  public CommandUrlParamOption_Constraints() {
    super(CONCEPTS.CommandUrlParamOption);
  }


  /**
   * Builds a fresh map on each call with exactly one entry, so param is the only reference link
   * this class gives its own constraints descriptor.
   */
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    Map<SReferenceLink, ReferenceConstraintsDescriptor> result = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    BaseReferenceConstraintsDescriptor ref_reference = new BaseReferenceConstraintsDescriptor(LINKS.param, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
         // A new scope provider is created for every request; it holds no state, so separate
         // lookups share nothing.
         return new BaseScopeProvider() {
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            // Returns a fixed node pointer whose model reference string is the same one
            // Command_Constraints uses for its breaking point.
            return new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "5184976167881618699");
          }
          // The true inclusion flag lets a context node that is itself a Command count as the
          // ancestor. Only direct parameter children of that one Command are listed, so parameters
          // of Commands further out are never offered. Example: an option inside a Command with
          // parameters x and y can refer to x or y, and to nothing else.
          public Scope createScope(ReferenceConstraintsContext _context) {
            // offer the parameters of the enclosing command
            return ListScope.forNamedElements(SLinkOperations.getChildren(SNodeOperations.getNodeAncestor(_context.getContextNode(), CONCEPTS.Command, true, false), LINKS.parameter));
          }
        };
      }
    };
    // Keyed by the descriptor's own link, which is LINKS.param, so the map key and the constrained
    // link cannot drift apart.
    result.put(ref_reference.getReference(), ref_reference);
    return result;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept CommandUrlParamOption = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5184976167874364440L, "org.obdelor.objectflow.structure.CommandUrlParamOption");
    /*package*/ static final SConcept Command = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, "org.obdelor.objectflow.structure.Command");
  }

  /**
   * The param link carries the same owner concept ID as the CommandUrlParamOption concept above,
   * which ties this reference to that concept.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink param = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 5184976167874364440L, 5184976167874364441L, "param");
    /*package*/ static final SContainmentLink parameter = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020164640426L, 7192042020164640429L, "parameter");
  }
}
