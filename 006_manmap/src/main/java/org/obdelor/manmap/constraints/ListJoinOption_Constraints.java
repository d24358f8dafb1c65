/*
 * Builds the scope for a list join option's listMapping reference: the list mappings reachable
 * from the entity mapping of the enclosing query-from-map node. createScope first settles which
 * node encloses the reference. Only if that node is a QueryFromMap does it walk the entity
 * mapping's child mappings. List mappings are taken directly, and include mappings are expanded
 * through their behavior method that returns their list-typed mappings. Any other enclosing node
 * yields an empty scope.
 */
package org.obdelor.manmap.constraints;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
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
import org.obdelor.manmap.behavior.IncludeMapping__BehaviorDescriptor;

public class ListJoinOption_Constraints extends BaseConstraintsDescriptor {
  public ListJoinOption_Constraints() {
    super(CONCEPTS.ListJoinOption);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    BaseReferenceConstraintsDescriptor listMapping = new BaseReferenceConstraintsDescriptor(LINKS.listMapping, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            return new SNodePointer("r:2d7fa455-de88-49b2-9cd4-20492406690c(org.obdelor.manmap.constraints)", "5156615240064015299");
          }

          @Override
          public Scope createScope(ReferenceConstraintsContext _context) {
            // While the reference node does not exist yet, the context node is taken as the
            // enclosing node; otherwise the reference node's parent is used.
            final SNode enclosingNode = ((_context.getReferenceNode() == null ?
              _context.getContextNode() :
              SNodeOperations.getParent(_context.getReferenceNode())
            ));
            // The list starts empty, so a parent that is not a query leaves the scope empty.
            final List<SNode> props = ListSequence.fromList(new ArrayList<SNode>());
            if (SNodeOperations.isInstanceOf(enclosingNode, CONCEPTS.QueryFromMap)) {
              // Visits only the direct atomMpig children of the query's entity mapping, in their
              // order. Children of any kind other than the two below add nothing.
              ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(SNodeOperations.cast(enclosingNode, CONCEPTS.QueryFromMap), LINKS.entityMapping), LINKS.atomMpig)).visitAll(new IVisitor<SNode>() {
                public void visit(SNode item) {
                  if (SNodeOperations.isInstanceOf(item, CONCEPTS.ListMapping)) {
                    ListSequence.fromList(props).addElement(SNodeOperations.cast(item, CONCEPTS.ListMapping));
                  } else if (SNodeOperations.isInstanceOf(item, CONCEPTS.IncludeMapping)) {
                    // An include contributes the list mappings its behavior reports, spliced in at
                    // the include's position. Example: children [field id, list tags, include
                    // base], with base reporting [list roles], give the scope [tags, roles].
                    ListSequence.fromList(props).addSequence(ListSequence.fromList((List<SNode>) IncludeMapping__BehaviorDescriptor.getMappingsOfTypeList_id2xB8IJbMfmH.invoke(SNodeOperations.cast(item, CONCEPTS.IncludeMapping))));
                  }
                }
              });
            }
            return ListScope.forResolvableElements(props);
          }
        };
      }
    };

    // Single entry: listMapping is the only link constrained here.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(listMapping.getReference(), listMapping);

    return references;
  }

  /**
   * Handles for the constrained concept, the required enclosing concept, and the two kinds of
   * child accepted during the walk.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ListJoinOption = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 5156615240064015276L, "org.obdelor.manmap.structure.ListJoinOption");
    /*package*/ static final SConcept QueryFromMap = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082573402L, "org.obdelor.manmap.structure.QueryFromMap");
    /*package*/ static final SConcept ListMapping = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900331994L, "org.obdelor.manmap.structure.ListMapping");
    /*package*/ static final SConcept IncludeMapping = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071901471997L, "org.obdelor.manmap.structure.IncludeMapping");
  }

  /**
   * Handles for the constrained reference, the entityMapping link read from the enclosing query,
   * and the atomMpig containment that holds an entity mapping's child mappings.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink listMapping = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 5156615240064015276L, 5156615240064015278L, "listMapping");
    /*package*/ static final SReferenceLink entityMapping = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 8172309840348950202L, 8172309840348950203L, "entityMapping");
    /*package*/ static final SContainmentLink atomMpig = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900248872L, 4557816287827057767L, "atomMpig");
  }
}
