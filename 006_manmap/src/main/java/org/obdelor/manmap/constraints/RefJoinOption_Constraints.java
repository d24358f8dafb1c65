/*
 * Computes the candidate targets of the two references of a RefJoinOption. The refMapping scope
 * gathers ReferenceMapping nodes from the entity mapping that the enclosing QueryFromMap refers
 * to, unwrapping IncludeMapping children along the way. The entityMapping scope reads the class
 * type of the chosen reference mapping's property. It then lists every EntityMapping, in this
 * model or in imported ones, whose mapped class has the same fully qualified name. The second
 * scope therefore depends on refMapping already being set, and both descriptors are returned in
 * one map keyed by link.
 */
package org.obdelor.manmap.constraints;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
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
import org.obdelor.manmap.behavior.IMapsClassConcept__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IncludeMapping__BehaviorDescriptor;

public class RefJoinOption_Constraints extends BaseConstraintsDescriptor {
  public RefJoinOption_Constraints() {
    super(CONCEPTS.RefJoinOption);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    BaseReferenceConstraintsDescriptor refMappingDescriptor = new BaseReferenceConstraintsDescriptor(LINKS.refMapping, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            return new SNodePointer("r:2d7fa455-de88-49b2-9cd4-20492406690c(org.obdelor.manmap.constraints)", "5156615240064101359");
          }

          @Override
          public Scope createScope(ReferenceConstraintsContext _context) {
            // Starts empty. If the reference node's parent is not a QueryFromMap, the list stays
            // empty and the scope offers nothing.
            List<SNode> props = ListSequence.fromList(new ArrayList<SNode>());
            // Only the direct parent is tested; further ancestors are not searched.
            if (SNodeOperations.isInstanceOf(SNodeOperations.getParent(_context.getReferenceNode()), CONCEPTS.QueryFromMap)) {
              // Walks the atomMpig children, in stored order, of the entity mapping that the
              // QueryFromMap parent references through its entityMapping link.
              ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(SNodeOperations.cast(SNodeOperations.getParent(_context.getReferenceNode()), CONCEPTS.QueryFromMap), LINKS.queryFromMapEntityMapping), LINKS.atomMpig)).visitAll(new IVisitor<SNode>() {
                public void visit(SNode child) {
                  // A ReferenceMapping child is added as is. Children that are neither
                  // ReferenceMapping nor IncludeMapping are skipped.
                  if (SNodeOperations.isInstanceOf(child, CONCEPTS.ReferenceMapping)) {
                    ListSequence.fromList(props).addElement(SNodeOperations.cast(child, CONCEPTS.ReferenceMapping));
                  } else if (SNodeOperations.isInstanceOf(child, CONCEPTS.IncludeMapping)) {
                    // An IncludeMapping contributes only the ReferenceMapping nodes among the
                    // mappings its behavior returns. For example, an include yielding one
                    // ReferenceMapping and two other mappings adds just that one node.
                    ListSequence.fromList(props).addSequence(ListSequence.fromList(((List<SNode>) IncludeMapping__BehaviorDescriptor.getMappings_id2xB8IJbMfkk.invoke(SNodeOperations.cast(child, CONCEPTS.IncludeMapping)))).where(new IWhereFilter<SNode>() {
                      public boolean accept(SNode mapping) {
                        return SNodeOperations.isInstanceOf(mapping, CONCEPTS.ReferenceMapping);
                      }
                    }).select(new ISelector<SNode, SNode>() {
                      public SNode select(SNode mapping) {
                        return SNodeOperations.cast(mapping, CONCEPTS.ReferenceMapping);
                      }
                    }));
                  }
                }
              });
            }
            // The list is not deduplicated, so a node collected twice appears twice in the scope.
            return ListScope.forResolvableElements(props);
          }
        };
      }
    };
    // Offers the entity mappings that map the class of the chosen reference mapping's property.
    BaseReferenceConstraintsDescriptor entityMappingDescriptor = new BaseReferenceConstraintsDescriptor(LINKS.refJoinEntityMapping, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            return new SNodePointer("r:2d7fa455-de88-49b2-9cd4-20492406690c(org.obdelor.manmap.constraints)", "5156615240064101426");
          }

          @Override
          public Scope createScope(ReferenceConstraintsContext _context) {
            // Follows refMapping to its property, then to that property's type cast to
            // ClassifierType, then to the classifier it names, and takes the classifier's fully
            // qualified name. For a property of class type p.Order, lookingFor becomes "p.Order".
            // The chain reads refMapping, so this scope is only meaningful once refMapping is set.
            final String lookingFor = (String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getReferenceNode(), LINKS.refMapping), LINKS.property), LINKS.type), CONCEPTS.ClassifierType), LINKS.classifier));
            // Candidates are every EntityMapping in the context node's model and in the models it
            // imports.
            return ListScope.forResolvableElements(ListSequence.fromList(SModelOperations.nodesIncludingImported(SNodeOperations.getModel(_context.getContextNode()), CONCEPTS.EntityMapping)).where(new IWhereFilter<SNode>() {
              public boolean accept(SNode it) {
                // Each mapping's class concept is asked for its fully qualified name, which is
                // compared as a plain string.
                String name = (String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(((SNode) IMapsClassConcept__BehaviorDescriptor.getClassConcept_idKou8LehQGG.invoke(it)));
                // A mapping whose name is null is dropped. A null lookingFor matches nothing
                // because equals(null) is false, so it yields an empty scope.
                return name != null && name.equals(lookingFor);
              }
            }));
          }
        };
      }
    };
    // Both reference links are constrained, each keyed by the link its descriptor was created for.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(refMappingDescriptor.getReference(), refMappingDescriptor);
    references.put(entityMappingDescriptor.getReference(), entityMappingDescriptor);
    return references;
  }

  /**
   * ClassifierType comes from baseLanguage and is used to read the property's class; the other
   * concepts belong to this language.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept RefJoinOption = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 5156615240064101319L, "org.obdelor.manmap.structure.RefJoinOption");
    /*package*/ static final SConcept QueryFromMap = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082573402L, "org.obdelor.manmap.structure.QueryFromMap");
    /*package*/ static final SConcept ReferenceMapping = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8440420766105723374L, "org.obdelor.manmap.structure.ReferenceMapping");
    /*package*/ static final SConcept IncludeMapping = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071901471997L, "org.obdelor.manmap.structure.IncludeMapping");
    /*package*/ static final SConcept ClassifierType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SConcept EntityMapping = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900209258L, "org.obdelor.manmap.structure.EntityMapping");
  }

  /**
   * queryFromMapEntityMapping and refJoinEntityMapping both carry the name entityMapping but are
   * declared for different owning concepts, the second for RefJoinOption itself. The distinct
   * field names keep the two apart.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink refMapping = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 5156615240064101319L, 5156615240064101321L, "refMapping");
    /*package*/ static final SReferenceLink queryFromMapEntityMapping = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 8172309840348950202L, 8172309840348950203L, "entityMapping");
    /*package*/ static final SContainmentLink atomMpig = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900248872L, 4557816287827057767L, "atomMpig");
    /*package*/ static final SReferenceLink refJoinEntityMapping = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 5156615240064101319L, 5156615240064101351L, "entityMapping");
    /*package*/ static final SReferenceLink property = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 8440420766105723374L, 8440420766105723376L, "property");
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
  }
}
