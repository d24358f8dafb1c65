/*
 * Narrows the property reference of an EmbeddedMapping to properties that hold objects and have no
 * custom implementation. The scope finds the nearest IMapsClassConcept ancestor of the context
 * node and asks it for its class concept. IMapsClassConcept behavior then lists the candidate
 * properties of that classifier. IAtomMapping and Property behavior filter that list, and the
 * survivors are offered as a resolvable-element scope.
 */
package org.obdelor.manmap.constraints;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jetbrains.mps.baseLanguage.behavior.Property__BehaviorDescriptor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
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

public class EmbeddedMapping_Constraints extends BaseConstraintsDescriptor {
  public EmbeddedMapping_Constraints() {
    super(CONCEPTS.EmbeddedMapping);
  }




  /**
   * Returns a fresh one-entry map keyed by the property link, so only that reference gets this
   * custom scope.
   */
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    BaseReferenceConstraintsDescriptor descriptor = new BaseReferenceConstraintsDescriptor(LINKS.property, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          // Identifies, by model reference and node id, the model node that defines this scope
          // rule.
          public SNodeReference getSearchScopeValidatorNode() {
            return new SNodePointer("r:2d7fa455-de88-49b2-9cd4-20492406690c(org.obdelor.manmap.constraints)", "871579071900272803");
          }

          public Scope createScope(ReferenceConstraintsContext _context) {
            // The ancestor search excludes the context node itself (first false) and is not
            // limited to roots (second false). Both behavior calls are made through concept
            // handles rather than on an instance. The context node is passed again so the property
            // lookup sees where the reference is being made.
            List<SNode> props = IMapsClassConcept__BehaviorDescriptor.propertiesScopeToClassifier_id5_gFKlwHLHV.invoke(SNodeOperations.asSConcept(CONCEPTS.IMapsClassConcept), IMapsClassConcept__BehaviorDescriptor.getClassConcept_idKou8LehQGG.invoke(SNodeOperations.getNodeAncestor(_context.getContextNode(), CONCEPTS.IMapsClassConcept, false, false)), _context.getContextNode());
            // keep object properties without a custom implementation
            Iterable<SNode> filteredProps = ListSequence.fromList(props).where(new IWhereFilter<SNode>() {
              public boolean accept(SNode prop) {
                // Both tests must hold for a property to stay. isObject is called statically on
                // IAtomMapping with the property and its result is unboxed. Custom-implementation
                // properties are dropped even when they hold objects.
                return (boolean) IAtomMapping__BehaviorDescriptor.isObject_idKou8LehVsA.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping), prop) && !Property__BehaviorDescriptor.isCustomImplementation_idhEwIIZC.invoke(prop);
              }
            });
            // Candidates are offered as resolvable elements rather than plain named elements.
            return ListScope.forResolvableElements(filteredProps);
          }
        };
      }
    };
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(descriptor.getReference(), descriptor);
    return references;
  }
  private static final class CONCEPTS {
    /*package*/ static final SConcept EmbeddedMapping = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900248758L, "org.obdelor.manmap.structure.EmbeddedMapping");
    /*package*/ static final SInterfaceConcept IMapsClassConcept = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 871579071900248872L, "org.obdelor.manmap.structure.IMapsClassConcept");
    /*package*/ static final SInterfaceConcept IAtomMapping = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 871579071900244163L, "org.obdelor.manmap.structure.IAtomMapping");
  }

  /**
   * The property link carries the EmbeddedMapping concept id, the same one bound in the
   * constructor and found at position 2 of the index.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink property = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900248758L, 871579071900248759L, "property");
  }
}
