/*
 * Restricts what the property reference of a ReferenceMapping node may point to by giving that one
 * link its own scope. getSpecifiedReferences builds a single reference descriptor. Its scope
 * provider finds the enclosing IMapsClassConcept node and asks for the properties of that node's
 * class concept. It then keeps only the properties that IAtomMapping judges to be objects and that
 * are not custom implementations. The CONCEPTS and LINKS holders supply the concept and link
 * handles these steps use.
 */
package org.obdelor.manmap.constraints;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jetbrains.mps.baseLanguage.behavior.Property__BehaviorDescriptor;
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
import org.obdelor.manmap.behavior.IAtomMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IMapsClassConcept__BehaviorDescriptor;

public class ReferenceMapping_Constraints extends BaseConstraintsDescriptor {
  public ReferenceMapping_Constraints() {
    super(CONCEPTS.ReferenceMapping);
  }

  /**
   * Returns a one-entry map keyed by the descriptor's own link, so the property link is the only
   * reference this class adds a scope rule for.
   */
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    BaseReferenceConstraintsDescriptor descriptor = new BaseReferenceConstraintsDescriptor(LINKS.property, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          // Points at the node in the constraints model where this scope is defined.
          public SNodeReference getSearchScopeValidatorNode() {
            return new SNodePointer("r:2d7fa455-de88-49b2-9cd4-20492406690c(org.obdelor.manmap.constraints)", "8440420766105755039");
          }
          public Scope createScope(ReferenceConstraintsContext _context) {
            // The third argument false means the context node itself is not counted, so the search
            // starts at its parent.
            SNode parentMapping = SNodeOperations.getNodeAncestor(_context.getContextNode(), CONCEPTS.IMapsClassConcept, false, false);
            // When there is no reference node yet, the context node can itself be the mapping, so
            // the search is repeated with the context node included.
            if (_context.getReferenceNode() == null) {
              parentMapping = SNodeOperations.getNodeAncestor(_context.getContextNode(), CONCEPTS.IMapsClassConcept, true, false);
            }
            // The class concept of the mapping and the mapping itself are passed to the static
            // properties lookup. The where filter needs both tests: a property passes only if
            // isObject gives true and isCustomImplementation gives false, so an object property
            // marked custom is dropped.
            return ListScope.forResolvableElements(ListSequence.fromList((List<SNode>) IMapsClassConcept__BehaviorDescriptor.propertiesScopeToClassifier_id5_gFKlwHLHV.invoke(SNodeOperations.asSConcept(CONCEPTS.IMapsClassConcept), new Object[]{IMapsClassConcept__BehaviorDescriptor.getClassConcept_idKou8LehQGG.invoke(parentMapping, new Object[0]), parentMapping})).where((SNode it) -> (Boolean) IAtomMapping__BehaviorDescriptor.isObject_idKou8LehVsA.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping), new Object[]{it}) && !((Boolean) Property__BehaviorDescriptor.isCustomImplementation_idhEwIIZC.invoke(it, new Object[0]))));
          }
        };
      }
    };
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(descriptor.getReference(), descriptor);
    return references;
  }

  /**
   * Concept handles built from fixed language and concept ids plus the qualified name, compared by
   * the scope code above.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ReferenceMapping = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8440420766105723374L, "org.obdelor.manmap.structure.ReferenceMapping");
    /*package*/ static final SInterfaceConcept IMapsClassConcept = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 871579071900248872L, "org.obdelor.manmap.structure.IMapsClassConcept");
    /*package*/ static final SInterfaceConcept IAtomMapping = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 871579071900244163L, "org.obdelor.manmap.structure.IAtomMapping");
  }

  /**
   * Handle for the property reference link of ReferenceMapping, used as the key of the returned
   * map.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink property = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 8440420766105723374L, 8440420766105723376L, "property");
  }
}
