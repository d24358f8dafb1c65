/*
 * Supplies scopes for the two references of a MappedFieldRef. entityMapping may target any
 * EntityMapping in the node's own model or in models it imports. refMapping is then narrowed to
 * the ReferenceMapping children under whichever EntityMapping the node currently targets. The
 * second reference therefore depends on the first being set, and its choices shift whenever
 * entityMapping changes.
 */
package org.obdelor.manmap.constraints;

import java.util.HashMap;
import java.util.Map;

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
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class MappedFieldRef_Constraints extends BaseConstraintsDescriptor {
  public MappedFieldRef_Constraints() {
    super(CONCEPTS.MappedFieldRef$Ly);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // Each descriptor is registered under its own link, so the map ends with two entries.
    final Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    final BaseReferenceConstraintsDescriptor entityMappingDescriptor = new BaseReferenceConstraintsDescriptor(LINKS.entityMapping$L$je, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {

          public SNodeReference getSearchScopeValidatorNode() {
            // Identifies the constraints-model node behind the entityMapping scope.
            return new SNodePointer("r:2d7fa455-de88-49b2-9cd4-20492406690c(org.obdelor.manmap.constraints)", "7754962537266810690");
          }
          public Scope createScope(final ReferenceConstraintsContext _context) {
            // Candidates come from the whole model plus its imports, not from the tree around the
            // context node, so the node's position does not narrow this list.
            return ListScope.forResolvableElements(SModelOperations.nodesIncludingImported(SNodeOperations.getModel(_context.getContextNode()), CONCEPTS.EntityMapping$ux));
          }
        };
      }
    };
    references.put(entityMappingDescriptor.getReference(), entityMappingDescriptor);
    // Registration order in the map does not matter; the link to entityMapping exists only through
    // the data read in createScope below.
    final BaseReferenceConstraintsDescriptor refMappingDescriptor = new BaseReferenceConstraintsDescriptor(LINKS.refMapping$L$yf, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {

          public SNodeReference getSearchScopeValidatorNode() {
            // Identifies the constraints-model node behind the refMapping scope.
            return new SNodePointer("r:2d7fa455-de88-49b2-9cd4-20492406690c(org.obdelor.manmap.constraints)", "7754962537266810705");
          }
          public Scope createScope(final ReferenceConstraintsContext _context) {
            // Reads the entityMapping target from the reference node, walks that target's atomMpig
            // children, and keeps only ReferenceMapping instances. The cast after the isInstanceOf
            // filter changes only the static type. For example, an EntityMapping with four atom
            // mappings, two of them ReferenceMapping, yields exactly those two.
            return ListScope.forResolvableElements(ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(_context.getReferenceNode(), LINKS.entityMapping$L$je), LINKS.atomMpig$bBsC)).where((it) -> SNodeOperations.isInstanceOf(it, CONCEPTS.ReferenceMapping$TY)).select((it) -> SNodeOperations.cast(it, CONCEPTS.ReferenceMapping$TY)));
          }
        };
      }
    };
    references.put(refMappingDescriptor.getReference(), refMappingDescriptor);

    return references;
  }

  /**
   * Concept handles built from the language id pair, the concept id and the qualified name; all
   * three share one language id pair.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept MappedFieldRef$Ly = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 7754962537266810665L, "org.obdelor.manmap.structure.MappedFieldRef");
    /*package*/ static final SConcept EntityMapping$ux = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900209258L, "org.obdelor.manmap.structure.EntityMapping");
    /*package*/ static final SConcept ReferenceMapping$TY = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8440420766105723374L, "org.obdelor.manmap.structure.ReferenceMapping");
  }

  /**
   * The two reference links carry owner id 7754962537266810665, the MappedFieldRef id. atomMpig is
   * a containment link whose owner id is the IMapsClassConcept id, so children are read through a
   * link declared on that interface concept.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink entityMapping$L$je = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 7754962537266810665L, 7754962537266810666L, "entityMapping");
    /*package*/ static final SReferenceLink refMapping$L$yf = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 7754962537266810665L, 7754962537266810667L, "refMapping");
    /*package*/ static final SContainmentLink atomMpig$bBsC = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900248872L, 4557816287827057767L, "atomMpig");
  }
}
