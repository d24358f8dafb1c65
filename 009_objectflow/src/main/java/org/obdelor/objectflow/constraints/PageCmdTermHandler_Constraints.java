/*
 * Scopes the classifier reference of PageCmdTermHandler to IOFXObject nodes. There is no placement
 * check here; the only rule is which targets the reference may offer, and that list is rebuilt
 * from the model each time a scope is requested.
 */
package org.obdelor.objectflow.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class PageCmdTermHandler_Constraints extends BaseConstraintsDescriptor {
  public PageCmdTermHandler_Constraints() {
    // Binds this descriptor to the PageCmdTermHandler concept.
    super(CONCEPTS.PageCmdTermHandler$Wi);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // The single constrained reference of this concept: classifier.
    BaseReferenceConstraintsDescriptor d0 = new BaseReferenceConstraintsDescriptor(LINKS.classifier$pyF1, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Nullable
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            // Identifies the rule node behind this scope.
            return new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "5500938230623029960");
          }

          @NotNull
          @Override
          public Scope createScope(@NotNull ReferenceConstraintsContext _context) {
            // Collects every IOFXObject node in the context node's model and its imported models,
            // not just roots, so nested objects are offered too. Because IOFXObject is an
            // interface concept, any concept implementing it qualifies, and forResolvableElements
            // matches entries by their resolve info.
            return ListScope.forResolvableElements(SModelOperations.nodesIncludingImported(SNodeOperations.getModel(_context.getContextNode()), CONCEPTS.IOFXObject$Js));
          }
        };
      }
    };
    // Keyed by the link so the runtime can look this descriptor up by reference.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(d0.getReference(), d0);
    return references;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept PageCmdTermHandler$Wi = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2107333720514438478L, "org.obdelor.objectflow.structure.PageCmdTermHandler");
    /*package*/ static final SInterfaceConcept IOFXObject$Js = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L, "org.obdelor.objectflow.structure.IOFXObject");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink classifier$pyF1 = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 2107333720514438478L, 5500938230623029678L, "classifier");
  }
}
