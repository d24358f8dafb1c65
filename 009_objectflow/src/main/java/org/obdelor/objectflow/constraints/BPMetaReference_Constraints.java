/*
 * Supplies the scope for the businessProperty reference of a BPMetaReference node that serves as
 * the operation of a dot expression. When candidates are requested, createScope finds the dot
 * expression and asks its behavior for the classifier of the left-hand side. If that classifier is
 * an IOFXObject, the scope holds its own and inherited business properties, minus those whose type
 * the legacy helper marks as a collection. Any other operand yields no candidates. The descriptor
 * keeps no state, and each lookup builds a new scope.
 */
package org.obdelor.objectflow.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.baseLanguage.behavior.DotExpression__BehaviorDescriptor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.scope.EmptyScope;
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
import org.obdelor.objectflow.behavior.IOFXObject__BehaviorDescriptor;
import org.obdelor.objectflow.util.OFXLegacyHelper;

/**
 * Constraints: reference can only point to business properties that are of a single value (not collection)
 */
public class BPMetaReference_Constraints extends BaseConstraintsDescriptor {
  /**
   * Registers these rules for the BPMetaReference concept only; nodes of other concepts are not
   * affected by them.
   */
  public BPMetaReference_Constraints() {
    super(CONCEPTS.BPMetaReference);
  }

  /**
   * Only the businessProperty link gets a custom scope, so the returned map has exactly one entry.
   */
  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    BaseReferenceConstraintsDescriptor referenceDescriptor = new BaseReferenceConstraintsDescriptor(LINKS.businessProperty, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        // A new, stateless scope provider is created on each call to getScopeProvider.
        return new BaseScopeProvider() {
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            // Fixed pointer into the constraints model, reported by the runtime as the origin of
            // this scope rule.
            return new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "1410680821326658985");
          }

          @Override
          public Scope createScope(ReferenceConstraintsContext _context) {
            // When the reference already exists, its node is the operation and that node's parent
            // is the dot expression. While a new node is being completed there is no reference
            // node yet, so the context node is taken as the dot expression instead. Either node is
            // cast to DotExpression before getClassifier is invoked on it.
            SNode exp = (SNode) DotExpression__BehaviorDescriptor.getClassifier_idhEwIPI9.invoke(SNodeOperations.cast(_context.getReferenceNode() == null
                ? _context.getContextNode()
                : SNodeOperations.getParent(_context.getReferenceNode()), CONCEPTS.DotExpression));
            // Both checks are needed. The classifier is null when the operand has none, and a
            // classifier outside IOFXObject has no business properties to offer.
            if (exp != null && SNodeOperations.isInstanceOf(exp, CONCEPTS.IOFXObject)) {
              // Example: an object whose own and inherited properties are one scalar and one
              // collection yields a scope holding only the scalar. The collection test reads each
              // property's type child through LINKS.type.
              return ListScope.forResolvableElements(ListSequence.fromList(IOFXObject__BehaviorDescriptor.getBusinessPropertiesAndInherited_id8dakBL3erK.invoke(SNodeOperations.cast(exp, CONCEPTS.IOFXObject))).where(property -> !(OFXLegacyHelper.isColleciton(SLinkOperations.getTarget(property, LINKS.type)))));
            }
            // Without an IOFXObject classifier, no property can be chosen.
            return new EmptyScope();
          }
        };
      }
    };
    // Keyed by the descriptor's own link, so the single key is LINKS.businessProperty.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(referenceDescriptor.getReference(), referenceDescriptor);
    return references;
  }

  /**
   * Concept handles built once, when the class is loaded, from fixed language and concept ids.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept BPMetaReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1410680821326658964L, "org.obdelor.objectflow.structure.BPMetaReference");
    /*package*/ static final SInterfaceConcept IOFXObject = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L, "org.obdelor.objectflow.structure.IOFXObject");
    /*package*/ static final SConcept DotExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1197027756228L, "jetbrains.mps.baseLanguage.structure.DotExpression");
  }

  /**
   * type is the child holding each business property's declared type; businessProperty is the
   * reference link that this descriptor scopes.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ static final SReferenceLink businessProperty = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 1410680821326658964L, 1410680821326658966L, "businessProperty");
  }
}
