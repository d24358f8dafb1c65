/*
 * Gives a StatusConstReference's status link a scope made of every StatusDeclaration in the
 * referring node's model, together with those in the models it imports. getSpecifiedReferences
 * returns a one-entry map for that link. Its scope provider rebuilds the list each time
 * createScope is called, so newly added or newly imported declarations show up without further
 * setup.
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

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class StatusConstReference_Constraints extends BaseConstraintsDescriptor {
  public StatusConstReference_Constraints() {
    super(CONCEPTS.StatusConstReference);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    ReferenceConstraintsDescriptor descriptor = new BaseReferenceConstraintsDescriptor(LINKS.status, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          public Scope createScope(final ReferenceConstraintsContext _context) {
            // The model is taken from the context node, so the candidates depend on where the
            // reference sits. A declaration in a model that is neither this one nor imported by it
            // is absent from the scope and cannot be chosen.
            return ListScope.forResolvableElements(SModelOperations.nodesIncludingImported(SNodeOperations.getModel(_context.getContextNode()), CONCEPTS.StatusDeclaration));
          }
          public SNodeReference getSearchScopeValidatorNode() {
            // Rule node to which validation errors for this reference are attributed.
            return new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "1707329006120022400");
          }
        };
      }
    };
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    // Keyed by the status link; no other reference of the concept is constrained here.
    references.put(descriptor.getReference(), descriptor);
    return references;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept StatusConstReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, "org.obdelor.objectflow.structure.StatusConstReference");
    /*package*/ static final SConcept StatusDeclaration = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L, "org.obdelor.objectflow.structure.StatusDeclaration");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink status = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, 4533072425307838444L, "status");
  }
}
