/*
 * Supplies the candidate targets for a SimpleBuilderElement's property reference: the non-list
 * properties visible on the classifier type declared by the surrounding BuilderExpression.
 * getSpecifiedReferences wraps a single reference descriptor in a map keyed by its link. That
 * descriptor's scope provider finds the enclosing builder, reads its type child and, for a
 * classifier type, filters the type's visible members down to Property nodes whose own type is not
 * a ListType. Any other builder type yields an empty scope, so nothing can be referenced.
 */
package org.obdelor.objectflow.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.baseLanguage.behavior.IClassifierType__BehaviorDescriptor;
import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.scopes.runtime.NamedElementsScope;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.scope.EmptyScope;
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

public class SimpleBuilderElement_Constraints extends BaseConstraintsDescriptor {
  public SimpleBuilderElement_Constraints() {
    super(CONCEPTS.SimpleBuilderElement);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    ReferenceConstraintsDescriptor descriptor = new BaseReferenceConstraintsDescriptor(LINKS.property, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          public Scope createScope(final ReferenceConstraintsContext _context) {
            // When the reference node exists, its parent is taken as the enclosing builder; when
            // it is null, the context node is used instead. The BuilderExpression cast below
            // expects whichever node is chosen here to be a BuilderExpression.
            SNode enclosingNode = (_context.getReferenceNode() == null ?
              _context.getContextNode() :
              SNodeOperations.getParent(_context.getReferenceNode())
            );
            // The builder's type child decides which class's members are offered.
            SNode targetType = SLinkOperations.getTarget(SNodeOperations.cast(enclosingNode, CONCEPTS.BuilderExpression), LINKS.builderExpressionType);
            if (SNodeOperations.isInstanceOf(targetType, CONCEPTS.ClassifierType)) {
              // Visible members are computed as seen from the context node, so visibility follows
              // where the reference is written. For a builder typed with a class that has property
              // name of type string, property tags of type list<string> and a plain field, only
              // name is offered: the field fails the Property test and tags fails the ListType
              // test.
              return new NamedElementsScope(Sequence.fromIterable(((Iterable<SNode>) IClassifierType__BehaviorDescriptor.getVisibleMembers_id5laDzmpBPtZ.invoke(SNodeOperations.cast(targetType, CONCEPTS.ClassifierType), new Object[]{_context.getContextNode()}))).where(new IWhereFilter<SNode>() {
                public boolean accept(SNode it) {
                  return SNodeOperations.isInstanceOf(it, CONCEPTS.Property) && !(SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SNodeOperations.cast(it, CONCEPTS.Property), LINKS.propertyType), CONCEPTS.ListType));
                }
              }).select(new ISelector<SNode, SNode>() {
                public SNode select(SNode it) {
                  // The filter has already ensured each element is a Property, so this cast only
                  // narrows the element type for the named scope.
                  return SNodeOperations.cast(it, CONCEPTS.Property);
                }
              }));

            }
            // Reached for any builder type that is not a ClassifierType.
            return new EmptyScope();
          }
          public SNodeReference getSearchScopeValidatorNode() {
            // Identifies the rule node that reference-validation errors are attributed to.
            return new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "6965540851911181410");
          }
        };
      }
    };
    // Only the property link gets custom constraints, so the map has exactly one entry keyed by
    // that link.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(descriptor.getReference(), descriptor);
    return references;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept SimpleBuilderElement = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6135709767654760054L, "org.obdelor.objectflow.structure.SimpleBuilderElement");
    /*package*/ static final SConcept BuilderExpression = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6135709767654760052L, "org.obdelor.objectflow.structure.BuilderExpression");
    /*package*/ static final SConcept ClassifierType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SConcept Property = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1201370618622L, "jetbrains.mps.baseLanguage.structure.Property");
    /*package*/ static final SConcept ListType = MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1151688443754L, "jetbrains.mps.baseLanguage.collections.structure.ListType");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink property = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3860064244070526091L, 3860064244073851670L, "property");
    /*package*/ static final SContainmentLink builderExpressionType = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 6135709767654760052L, 8174619299762601960L, "type");
    /*package*/ static final SContainmentLink propertyType = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
  }
}
