/*
 * Scopes a run-command variable reference to the context variable declarations that enclose it.
 * createScope picks a starting node, then walks parent by parent up to the root. It keeps each
 * node that implements the declaration interface and returns them as a name-based scope.
 * Declarations that are not ancestors of the start, such as those in sibling branches, are never
 * offered.
 */
package org.obdelor.objectflow.constraints;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jetbrains.mps.internal.collections.runtime.ListSequence;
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
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class OFXRunCmdVarRef_Constraints extends BaseConstraintsDescriptor {
  public OFXRunCmdVarRef_Constraints() {
    super(CONCEPTS.OFXRunCmdVarRef);
  }

  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    BaseReferenceConstraintsDescriptor varRefDescriptor = new BaseReferenceConstraintsDescriptor(LINKS.varRef, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          public SNodeReference getSearchScopeValidatorNode() {
            return new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "4503841283136889475");
          }

          public Scope createScope(ReferenceConstraintsContext _context) {
            // collect context variable declarations from the starting node up through all ancestors
            SNode current = _context.getReferenceNode() == null ? _context.getContextNode() : SNodeOperations.getParent(_context.getReferenceNode());
            // Declarations are appended nearest first as the walk climbs.
            List<SNode> declarations = new ArrayList<SNode>();
            // The starting node is checked here because the loop below only examines parents.
            if (SNodeOperations.isInstanceOf(current, CONCEPTS.IOFXRContextVarDeclaration)) {
              ListSequence.fromList(declarations).addElement(SNodeOperations.cast(current, CONCEPTS.IOFXRContextVarDeclaration));
            }
            // The walk stops at the root, whose parent is null. Each step moves exactly one level
            // up, so the loop runs at most as many times as the tree is deep.
            while (SNodeOperations.getParent(current) != null) {
              current = SNodeOperations.getParent(current);
              if (SNodeOperations.isInstanceOf(current, CONCEPTS.IOFXRContextVarDeclaration)) {
                ListSequence.fromList(declarations).addElement(SNodeOperations.cast(current, CONCEPTS.IOFXRContextVarDeclaration));
              }
            }
            // For a reference under declaration D1, which is itself inside D2, the list is [D1,
            // D2] and both names are offered.
            return ListScope.forNamedElements(declarations);
          }
        };
      }
    };
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(varRefDescriptor.getReference(), varRefDescriptor);
    return references;
  }

  /**
   * IOFXRContextVarDeclaration is an interface concept, so isInstanceOf matches any concept that
   * implements it.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXRunCmdVarRef = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4503841283131944576L, "org.obdelor.objectflow.structure.OFXRunCmdVarRef");
    /*package*/ static final SInterfaceConcept IOFXRContextVarDeclaration = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 4503841283130082724L, "org.obdelor.objectflow.structure.IOFXRContextVarDeclaration");

    private CONCEPTS() {
    }
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink varRef = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4503841283131944576L, 4503841283131945225L, "varRef");

    private LINKS() {
    }
  }
}
