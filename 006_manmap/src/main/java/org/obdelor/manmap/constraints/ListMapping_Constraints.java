/*
 * Restricts what the property reference of a ListMapping may point to. When a scope is requested,
 * the provider finds the enclosing IMapsClassConcept node and asks its behavior for the properties
 * reachable from that node's class concept. It then keeps only the properties that the
 * IAtomMapping behavior reports as lists. Because of this, the allowed targets depend on where the
 * ListMapping sits in the tree, and moving it under another mapping changes them.
 */
package org.obdelor.manmap.constraints;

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
import org.obdelor.manmap.behavior.IAtomMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IMapsClassConcept__BehaviorDescriptor;

public class ListMapping_Constraints extends BaseConstraintsDescriptor {
  public ListMapping_Constraints() {
    // Every rule defined below applies only to nodes of the ListMapping concept.
    super(CONCEPTS.ListMapping$Ro);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // Keyed by reference link, one entry per constrained link; only property is constrained here,
    // so the map ends with a single entry.
    final Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    final BaseReferenceConstraintsDescriptor propertyDescriptor = new BaseReferenceConstraintsDescriptor(LINKS.property$v8ai, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {

          public SNodeReference getSearchScopeValidatorNode() {
            // Identifies a node in this package's constraints model by model reference and node
            // id; every scope provider in the package follows the same pattern.
            return new SNodePointer("r:2d7fa455-de88-49b2-9cd4-20492406690c(org.obdelor.manmap.constraints)", "871579071900332002");
          }
          public Scope createScope(final ReferenceConstraintsContext _context) {
            // The third argument is false, so the search starts above the context node, and a
            // context node that is itself a mapping is skipped in the usual case.
            SNode parentMapping = SNodeOperations.getNodeAncestor(_context.getContextNode(), CONCEPTS.IMapsClassConcept$eu, false, false);
            // without a reference node the context node itself may be the mapping
            if (_context.getReferenceNode() == null) {
              parentMapping = (SNode) SNodeOperations.getNodeAncestor(_context.getContextNode(), CONCEPTS.IMapsClassConcept$eu, true, false);
            }
            // The static behavior call gets the found mapping's class concept plus the mapping
            // itself, and the where clause drops every candidate whose isList check fails. For
            // example, a mapping offering three properties, only one of them a list, yields a
            // one-element scope.
            return ListScope.forResolvableElements(ListSequence.fromList((List) IMapsClassConcept__BehaviorDescriptor.propertiesScopeToClassifier_id5_gFKlwHLHV.invoke(SNodeOperations.asSConcept(CONCEPTS.IMapsClassConcept$eu), IMapsClassConcept__BehaviorDescriptor.getClassConcept_idKou8LehQGG.invoke(parentMapping), parentMapping)).where((it) -> (boolean) IAtomMapping__BehaviorDescriptor.isList_idKou8LehYBL.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), it)));
          }
        };
      }
    };
    references.put(propertyDescriptor.getReference(), propertyDescriptor);

    return references;
  }

  /**
   * Concept handles built from the language id pair, the concept id and the qualified name; all
   * three share one language id pair.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ListMapping$Ro = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900331994L, "org.obdelor.manmap.structure.ListMapping");
    /*package*/ static final SInterfaceConcept IMapsClassConcept$eu = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 871579071900248872L, "org.obdelor.manmap.structure.IMapsClassConcept");
    /*package*/ static final SInterfaceConcept IAtomMapping$dv = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 871579071900244163L, "org.obdelor.manmap.structure.IAtomMapping");
  }

  /**
   * The link id is paired with owner id 871579071900331994, the same id used for ListMapping
   * above, which ties property to that concept.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink property$v8ai = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900331994L, 871579071900331999L, "property");
  }
}
