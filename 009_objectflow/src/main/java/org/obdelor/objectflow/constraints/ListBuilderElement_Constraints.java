/*
 * Limits the property reference of a ListBuilderElement to list-typed properties of the enclosing
 * builder's static type. The scope provider locates the BuilderExpression, reads its type child
 * and, for a ClassifierType, asks that type's behavior for the members visible from the context
 * node. Those members are narrowed to baseLanguage Property nodes whose declared type is a
 * ListType. The result is wrapped in a scope that resolves by name. Any other builder type
 * produces an empty scope, so nothing can be referenced.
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

public class ListBuilderElement_Constraints extends BaseConstraintsDescriptor {
  public ListBuilderElement_Constraints() {
    super(CONCEPTS.ListBuilderElement);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    Map<SReferenceLink, ReferenceConstraintsDescriptor> specified = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();

    BaseReferenceConstraintsDescriptor referenceConstraintsDescriptor_property = new BaseReferenceConstraintsDescriptor(LINKS.property, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            // This names the declaring node in the constraints model that validates this search
            // scope.
            return new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "3860064244067913599");
          }

          @Override
          public Scope createScope(ReferenceConstraintsContext _context) {
            // Before the reference node exists, the context node is taken as the builder.
            // Afterwards the reference node's parent is used instead. Either way the code expects
            // that node to be a BuilderExpression, and reads its type child rather than the
            // property's type.
            SNode staticType = SLinkOperations.getTarget(SNodeOperations.cast((_context.getReferenceNode() == null ? _context.getContextNode() : SNodeOperations.getParent(_context.getReferenceNode())), CONCEPTS.BuilderExpression), LINKS.builderExpressionType);
            // Only classifier types have members to offer. A builder typed with anything else
            // falls through to the empty scope.
            if (SNodeOperations.isInstanceOf(staticType, CONCEPTS.ClassifierType)) {
              // The visible-members behavior method is invoked through its descriptor, with the
              // context node as the point from which visibility is judged. The untyped result is
              // cast to an Iterable of nodes.
              Iterable<SNode> memberList = (Iterable<SNode>) IClassifierType__BehaviorDescriptor.getVisibleMembers_id5laDzmpBPtZ.invoke(SNodeOperations.cast(staticType, CONCEPTS.ClassifierType), new Object[]{_context.getContextNode()});
              return new NamedElementsScope(Sequence.fromIterable(memberList)
                .where(new IWhereFilter<SNode>() {
                  public boolean accept(SNode it) {
                    // Example: a property declared as list of string passes. A string property
                    // fails the ListType test, and a method fails the Property test before its
                    // type is ever read.
                    return SNodeOperations.isInstanceOf(it, CONCEPTS.Property) && SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SNodeOperations.cast(it, CONCEPTS.Property), LINKS.propertyType), CONCEPTS.ListType);
                  }
                })
                .select(new ISelector<SNode, SNode>() {
                  public SNode select(SNode it) {
                    // Every element already passed the Property check, so this cast cannot fail.
                    // It only narrows the node type handed to NamedElementsScope.
                    return SNodeOperations.cast(it, CONCEPTS.Property);
                  }
                }));
            } else {
              // No candidates are offered when the static type is not a classifier.
              return new EmptyScope();
            }
          }
        };
      }
    };
    specified.put(referenceConstraintsDescriptor_property.getReference(), referenceConstraintsDescriptor_property);

    return specified;
  }

  private static final class CONCEPTS {
    static final SConcept ListBuilderElement = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3860064244065287790L, "org.obdelor.objectflow.structure.ListBuilderElement");
    static final SConcept BuilderExpression = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6135709767654760052L, "org.obdelor.objectflow.structure.BuilderExpression");
    static final SConcept ClassifierType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    static final SConcept Property = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1201370618622L, "jetbrains.mps.baseLanguage.structure.Property");
    static final SConcept ListType = MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1151688443754L, "jetbrains.mps.baseLanguage.collections.structure.ListType");
  }

  private static final class LINKS {
    static final SReferenceLink property = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3860064244070526091L, 3860064244073851670L, "property");
    /**
     * Both this link and propertyType are named "type", but they have different owner ids. This
     * one belongs to BuilderExpression, the other to baseLanguage Property.
     */
    static final SContainmentLink builderExpressionType = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 6135709767654760052L, 8174619299762601960L, "type");
    static final SContainmentLink propertyType = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
  }
}
