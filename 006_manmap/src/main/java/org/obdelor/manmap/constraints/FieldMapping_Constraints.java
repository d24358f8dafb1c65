/*
 * Restricts which properties a FieldMapping node may reference through its property link.
 * getSpecifiedReferences returns a one-entry map holding a reference descriptor whose scope
 * provider computes the candidates on demand. It walks up to the enclosing IMapsClassConcept node,
 * asks that node for its class, and asks the IMapsClassConcept behaviour for the properties
 * visible from that class. It keeps only the properties that the IAtomMapping behaviour reports as
 * primitive and that are not custom-implemented. Neither validation nor a set handler is
 * overridden, so this scope is the only rule on the link.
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

public class FieldMapping_Constraints extends BaseConstraintsDescriptor {
  public FieldMapping_Constraints() {
    super(CONCEPTS.FieldMapping);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // Built for the property link. Unlike the EntityMapping descriptor, it supplies only a scope
    // provider, with no validate or onReferenceSet override.
    BaseReferenceConstraintsDescriptor referenceDescriptor = new BaseReferenceConstraintsDescriptor(LINKS.property, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            // Identifies the constraint node that defines this scope; it is a fixed identifier,
            // not input to the filtering.
            return new SNodePointer("r:2d7fa455-de88-49b2-9cd4-20492406690c(org.obdelor.manmap.constraints)", "871579071900248753");
          }

          // The steps run inside out. First, the nearest IMapsClassConcept ancestor of the context
          // node, counting the node itself, yields its class through getClassConcept. Next, the
          // static propertiesScopeToClassifier behaviour receives that class and the context node
          // and returns a list of property nodes. Last, the list is filtered by the static
          // isPrimitive check on IAtomMapping and by each property's own isCustomImplementation.
          // For example, if three properties are visible and only one passes isPrimitive and is
          // not custom-implemented, the scope holds just that one.
          @Override
          public Scope createScope(ReferenceConstraintsContext _context) {
            // only primitive properties without custom implementation
            return ListScope.forResolvableElements(ListSequence.fromList((List<SNode>) IMapsClassConcept__BehaviorDescriptor.propertiesScopeToClassifier_id5_gFKlwHLHV.invoke(SNodeOperations.asSConcept(CONCEPTS.IMapsClassConcept), new Object[]{IMapsClassConcept__BehaviorDescriptor.getClassConcept_idKou8LehQGG.invoke(SNodeOperations.getNodeAncestor(_context.getContextNode(), CONCEPTS.IMapsClassConcept, true, false), new Object[]{}), _context.getContextNode()})).where(node -> (boolean) IAtomMapping__BehaviorDescriptor.isPrimitive_idKou8LehQLx.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping), new Object[]{node}) && !((boolean) Property__BehaviorDescriptor.isCustomImplementation_idhEwIIZC.invoke(node, new Object[]{}))));
          }
        };
      }

      ;
    };

    // A new map is created per call, with the single entry keyed by the property link the
    // descriptor was built for.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<>();
    references.put(referenceDescriptor.getReference(), referenceDescriptor);
    return references;
  }

  /**
   * IMapsClassConcept and IAtomMapping are interface concepts, so they are fetched with
   * getInterfaceConcept. Both serve as targets of static behaviour calls through asSConcept, and
   * IMapsClassConcept is also the type used for the ancestor search.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept FieldMapping = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900209251L, "org.obdelor.manmap.structure.FieldMapping");
    /*package*/ static final SInterfaceConcept IMapsClassConcept = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 871579071900248872L, "org.obdelor.manmap.structure.IMapsClassConcept");
    /*package*/ static final SInterfaceConcept IAtomMapping = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 871579071900244163L, "org.obdelor.manmap.structure.IAtomMapping");
  }

  /**
   * Handle for FieldMapping's property reference, built with the same language and concept ids as
   * the FieldMapping concept handle.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink property = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 871579071900248751L, "property");
  }
}
