/*
 * Offers as targets of a StaticRoleReference's staticRole link every StaticRole found beneath the
 * nearest enclosing RolesAndPermissions node. The map returned by getSpecifiedReferences holds one
 * descriptor for that link. Its scope provider walks up from the context node, then down through
 * the ancestor it found, and lists the roles by name. Roles outside that RolesAndPermissions
 * subtree, including those in other roots, are therefore not offered.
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
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class StaticRoleReference_Constraints extends BaseConstraintsDescriptor {
  public StaticRoleReference_Constraints() {
    super(CONCEPTS.StaticRoleReference);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    ReferenceConstraintsDescriptor descriptor = new BaseReferenceConstraintsDescriptor(LINKS.staticRole, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          public Scope createScope(final ReferenceConstraintsContext _context) {
            // Inclusion is true, so a context node that is itself a RolesAndPermissions counts as
            // the ancestor; the search is not limited to the root node.
            SNode root = SNodeOperations.getNodeAncestor(_context.getContextNode(), CONCEPTS.RolesAndPermissions, true, false);
            // Descendants exclude the ancestor itself, and the empty stop-concept array means
            // nested levels are searched without cutoff, so roles declared two containers deep are
            // still listed. forNamedElements exposes each role under its name, which is what the
            // user types to resolve the reference.
            return ListScope.forNamedElements(SNodeOperations.getNodeDescendants(root, CONCEPTS.StaticRole, false, new SAbstractConcept[]{}));
          }
          public SNodeReference getSearchScopeValidatorNode() {
            // Rule node against which reference-validation errors are reported.
            return new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "4779674245172929304");
          }
        };
      }
    };
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    // The map is keyed by the descriptor's own link, so a lookup by staticRole finds it.
    references.put(descriptor.getReference(), descriptor);
    return references;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept StaticRoleReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4779674245172928845L, "org.obdelor.objectflow.structure.StaticRoleReference");
    /*package*/ static final SConcept RolesAndPermissions = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4518330267516965068L, "org.obdelor.objectflow.structure.RolesAndPermissions");
    /*package*/ static final SConcept StaticRole = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4779674245164303002L, "org.obdelor.objectflow.structure.StaticRole");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink staticRole = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4779674245172928845L, 4779674245172928846L, "staticRole");
  }
}
