/*
 * Limits an include mapping's mapping reference to mapping nodes that map a classifier the
 * enclosing mapped class extends, excluding any mapping that already encloses the reference.
 * getSpecifiedReferences builds one reference descriptor, and its scope provider does the work in
 * createScope. createScope finds the enclosing mapper and reads its class. It then collects that
 * class's extended classifiers and the chain of mappers above the reference, and filters the
 * candidates against both lists. Classes are matched by fully qualified name strings, not by node
 * identity.
 */
package org.obdelor.manmap.constraints;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jetbrains.mps.baseLanguage.scopes.ClassifierScopeUtils;
import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.SetSequence;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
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
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;
import org.obdelor.manmap.behavior.IMapsClassConcept__BehaviorDescriptor;

public class IncludeMapping_Constraints extends BaseConstraintsDescriptor {
  /**
   * Registers these rules for IncludeMapping nodes.
   */
  public IncludeMapping_Constraints() {
    super(CONCEPTS.IncludeMapping);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    BaseReferenceConstraintsDescriptor mapping = new BaseReferenceConstraintsDescriptor(LINKS.mapping, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            return new SNodePointer("r:2d7fa455-de88-49b2-9cd4-20492406690c(org.obdelor.manmap.constraints)", "871579071901484936");
          }

          @Override
          public Scope createScope(ReferenceConstraintsContext _context) {

            // The nearest enclosing includable mapper, not counting the reference node itself. Its
            // class is the one whose supertypes decide which mappings may be included.
            final SNode thisMapper = SNodeOperations.getNodeAncestor(_context.getReferenceNode(), CONCEPTS.IIncludeAbleMapsClassConcept, false, false);
            final SNode currentClass = (SNode) IMapsClassConcept__BehaviorDescriptor.getClassConcept_idKou8LehQGG.invoke(thisMapper);

            // The supertypes of the current class, copied to a list so the filter below can scan
            // it once for each candidate.
            final List<SNode> extendedClasses = SetSequence.fromSet(ClassifierScopeUtils.getExtendedClassifiers(currentClass)).toList();

            // Every includable mapper on the path from the reference up to the root. Excluding
            // these stops a mapping from including itself or a mapping that contains it; for
            // example, a mapping nested inside mapping A is never offered A.
            final List<SNode> ancestorMappings = ListSequence.fromList(SNodeOperations.getNodeAncestors(_context.getReferenceNode(), null, false)).where(new IWhereFilter <SNode>() {
              public boolean accept(SNode it) {
                return SNodeOperations.isInstanceOf(it, CONCEPTS.IIncludeAbleMapsClassConcept);
              }
            }).select(new ISelector <SNode, SNode>() {
              public SNode select(SNode it) {
                return SNodeOperations.cast(it, CONCEPTS.IIncludeAbleMapsClassConcept);
              }
            }).toList();

            // The candidates are all includable mappers in the context node's model and in the
            // models it imports.
            return ListScope.forResolvableElements(ListSequence.fromList(SModelOperations.nodesIncludingImported(SNodeOperations.getModel(_context.getContextNode()), CONCEPTS.IIncludeAbleMapsClassConcept)).where(new IWhereFilter <SNode>() {
              public boolean accept(final SNode it) {
                return ListSequence.fromList(extendedClasses).any(new IWhereFilter <SNode>() {
                  public boolean accept(SNode ex) {
                    // A candidate passes when its mapped class name equals the qualified name of
                    // some supertype and it is not on the ancestor path. Example: if the current
                    // class B extends A, a mapping of A in an imported model is offered, but a
                    // mapping of an unrelated class C is not.
                    return ((String) IMapsClassConcept__BehaviorDescriptor.getMappedClassFqName_idYzHuprkodw.invoke(it)).equals(INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(ex)) && !(ListSequence.fromList(ancestorMappings).contains(it));
                  }
                });
              }
            }));
          }
        };
      }
    };

    // Only the mapping link has custom constraints. The map is keyed by link.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(mapping.getReference(), mapping);

    return references;
  }

  /**
   * Metamodel handles, built once from language and concept identifiers together with qualified
   * names.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept IncludeMapping = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071901471997L, "org.obdelor.manmap.structure.IncludeMapping");
    /*package*/ static final SInterfaceConcept IIncludeAbleMapsClassConcept = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 7869225135039557423L, "org.obdelor.manmap.structure.IIncludeAbleMapsClassConcept");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink mapping = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071901471997L, 871579071901474029L, "mapping");
  }
}
