/*
 * Declares the editor constraints for EntityMapping nodes, and only for their classConcept
 * reference. The constructor registers this descriptor for the EntityMapping concept.
 * getSpecifiedReferences builds one reference descriptor for that link. The descriptor accepts any
 * target, limits the candidates to root classes visible from the node's model, and rewrites the
 * mapping's name each time a class is set. The nested holder classes supply the concept, link and
 * property handles that the scope and the rename step look up.
 */
package org.obdelor.manmap.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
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
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class EntityMapping_Constraints extends BaseConstraintsDescriptor {
  public EntityMapping_Constraints() {
    super(CONCEPTS.EntityMapping);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // An anonymous descriptor for the classConcept link that overrides validation, the set handler
    // and the scope provider, so all three behaviours for this link live in this one object.
    BaseReferenceConstraintsDescriptor referenceDescriptor = new BaseReferenceConstraintsDescriptor(LINKS.classConcept, this, true, true) {
      // Returning true accepts every candidate, so the scope below is the only limit on which
      // classes can be picked.
      @Override
      public boolean validate(SNode referenceNode, SNode oldReferentNode, SNode newReferentNode) {
        return true;
      }

      // The class is read back through the link rather than taken from newReferentNode, so the
      // name follows whatever the link holds after the set. For example, picking a class named
      // Customer gives the mapping the name MapCustomer.
      public void onReferenceSet(SNode referenceNode, SNode oldReferentNode, SNode newReferentNode) {
        /*
          Always overrides the name of the EntityMapping with "Map" plus the name of the referenced class.
        */
        SPropertyOperations.assign(referenceNode, PROPS.name, "Map" + SPropertyOperations.getString(SLinkOperations.getTarget(referenceNode, LINKS.classConcept), PROPS.name));
      }

      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            // Identifies the constraint node that defines this scope; it is a fixed identifier,
            // not data the scope reads.
            return new SNodePointer("r:2d7fa455-de88-49b2-9cd4-20492406690c(org.obdelor.manmap.constraints)", "871579071900233970");
          }

          @Override
          public Scope createScope(ReferenceConstraintsContext _context) {
            // Falls back to the context node when there is no reference node yet, so a model is
            // still available for the lookup.
            SNode n = (_context.getReferenceNode() == null ? _context.getContextNode() : _context.getReferenceNode());
            // Candidates are the root-level ClassConcept nodes of the node's model and of its
            // imported models. A class declared inside another class is not a root, so it is never
            // offered.
            return ListScope.forResolvableElements(SModelOperations.rootsIncludingImported(SNodeOperations.getModel(n), CONCEPTS.ClassConcept));
          }
        };
      }

      ;
    };

    // A fresh map is built on each call, keyed by the descriptor's own link, so a lookup by
    // classConcept finds this descriptor.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<>();
    references.put(referenceDescriptor.getReference(), referenceDescriptor);
    return references;
  }

  /**
   * Concept handles are built from the two language id halves, the concept id and the qualified
   * name. ClassConcept carries the base language's ids, not this language's ids.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept EntityMapping = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900209258L, "org.obdelor.manmap.structure.EntityMapping");
    /*package*/ static final SConcept ClassConcept = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068390468198L, "jetbrains.mps.baseLanguage.structure.ClassConcept");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink classConcept = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900209258L, 871579071900233967L, "classConcept");
  }

  /**
   * One name handle both reads the class's name and writes the mapping's name. Its language ids
   * differ from those of the manmap concepts, so it is not declared by this language.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
