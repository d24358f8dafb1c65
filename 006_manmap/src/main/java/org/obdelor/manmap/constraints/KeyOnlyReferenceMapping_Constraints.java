/*
 * Supplies scopes for the two references of a key-only reference mapping: the entity mapping it
 * points at, and a key mapping inside that entity mapping. getSpecifiedReferences builds both
 * scope providers and returns them in one map keyed by link. The keyOnlyRef scope reads the node's
 * current entityMapping target, so the key choices follow whichever entity mapping is set. It
 * offers only that entity mapping's own children.
 */
package org.obdelor.manmap.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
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
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class KeyOnlyReferenceMapping_Constraints extends BaseConstraintsDescriptor {
  public KeyOnlyReferenceMapping_Constraints() {
    super(CONCEPTS.KeyOnlyReferenceMapping);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // The entity mapping link accepts any entity mapping that is visible, without further
    // filtering.
    BaseReferenceConstraintsDescriptor entityMapping = new BaseReferenceConstraintsDescriptor(LINKS.entityMapping, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            return new SNodePointer("r:2d7fa455-de88-49b2-9cd4-20492406690c(org.obdelor.manmap.constraints)", "5435761382096077123");
          }

          @Override
          public Scope createScope(ReferenceConstraintsContext _context) {
            // Every EntityMapping node in the context node's model and its imported models.
            return ListScope.forResolvableElements(SModelOperations.nodesIncludingImported(SNodeOperations.getModel(_context.getContextNode()), CONCEPTS.EntityMapping));
          }
        };
      }
    };
    // The key link is restricted to mappings held directly by the chosen entity mapping.
    BaseReferenceConstraintsDescriptor keyOnlyRef = new BaseReferenceConstraintsDescriptor(LINKS.keyOnlyRef, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            return new SNodePointer("r:2d7fa455-de88-49b2-9cd4-20492406690c(org.obdelor.manmap.constraints)", "5435761382096078001");
          }

          @Override
          public Scope createScope(ReferenceConstraintsContext _context) {
            // Walks the atomMpig children of this same node's entityMapping target, so changing
            // that link changes this list. getChildren returns only direct children, so deeper
            // nesting is not searched.
            return ListScope.forResolvableElements(ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(_context.getReferenceNode(), LINKS.entityMapping), LINKS.atomMpig)).where(new IWhereFilter <SNode>() {
              public boolean accept(SNode it) {
                // Only field and embedded mappings count as keys; any other kind of child is
                // dropped. Example: an entity mapping holding a field mapping, an embedded mapping
                // and a list mapping offers only the first two.
                return (SNodeOperations.isInstanceOf(it, CONCEPTS.FieldMapping) || SNodeOperations.isInstanceOf(it, CONCEPTS.EmbeddedMapping));
              }
            }).select(new ISelector <SNode, SNode>() {
              public SNode select(SNode it) {
                // The retyping as IKeyMapping happens after the filter, so it does not change
                // which nodes are included.
                return SNodeOperations.cast(it, CONCEPTS.IKeyMapping);
              }
            }));
          }
        };
      }
    };

    // One entry for each constrained link. Both descriptors were created with this class as their
    // container.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(entityMapping.getReference(), entityMapping);
    references.put(keyOnlyRef.getReference(), keyOnlyRef);

    return references;
  }

  /**
   * Concept handles used for registration, for the entityMapping scope, for the key filter and for
   * the cast.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept KeyOnlyReferenceMapping = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 5435761382091049341L, "org.obdelor.manmap.structure.KeyOnlyReferenceMapping");
    /*package*/ static final SConcept EntityMapping = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900209258L, "org.obdelor.manmap.structure.EntityMapping");
    /*package*/ static final SConcept EmbeddedMapping = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900248758L, "org.obdelor.manmap.structure.EmbeddedMapping");
    /*package*/ static final SConcept FieldMapping = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900209251L, "org.obdelor.manmap.structure.FieldMapping");
    /*package*/ static final SInterfaceConcept IKeyMapping = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 4313579457190073598L, "org.obdelor.manmap.structure.IKeyMapping");
  }

  /**
   * Link handles for the two references constrained here and for the containment that holds an
   * entity mapping's child mappings.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink entityMapping = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 5435761382091049341L, 5435761382095695081L, "entityMapping");
    /*package*/ static final SReferenceLink keyOnlyRef = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 5435761382091049341L, 5435761382095695083L, "keyOnlyRef");
    /*package*/ static final SContainmentLink atomMpig = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900248872L, 4557816287827057767L, "atomMpig");
  }
}
