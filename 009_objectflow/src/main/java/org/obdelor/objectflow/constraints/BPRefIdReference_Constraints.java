/*
 * Constrains a BPRefIdReference node in two ways: where it may sit, and what its businessProperty
 * reference may point to. The can-be-child rule admits the node only directly under a dot
 * expression. The scope rule relies on that placement, because it treats the parent of the
 * reference node as a DotExpression. The scope then holds the default business properties, own and
 * inherited, of the IOFXObject on the left side, kept only when the legacy helper reports their
 * type as an entity reference. Both rules are stateless and rebuilt or re-evaluated on every
 * request.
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
import jetbrains.mps.smodel.runtime.CheckingNodeContext;
import jetbrains.mps.smodel.runtime.ConstraintContext_CanBeChild;
import jetbrains.mps.smodel.runtime.ConstraintFunction;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsContext;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.ReferenceScopeProvider;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseReferenceConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseScopeProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;
import org.obdelor.objectflow.behavior.IOFXObject__BehaviorDescriptor;
import org.obdelor.objectflow.util.OFXLegacyHelper;

public class BPRefIdReference_Constraints extends BaseConstraintsDescriptor {
  /**
   * Registers both the placement rule and the reference scope for the BPRefIdReference concept.
   */
  public BPRefIdReference_Constraints() {
    super(CONCEPTS.BPRefIdReference);
  }

  /**
   * Wraps staticCanBeAChild so that a failed check can also tell the checker which rule broke.
   */
  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull final ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        // Only the parent node matters for the decision; the node, the concept and the link are
        // passed on but ignored.
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // The breaking node is recorded only on failure, and only when the caller supplied a
        // context to record it in. A successful check leaves the context untouched.
        if (!(result) && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  /**
   * As with the placement rule, only the businessProperty link is customised, so the map has one
   * entry.
   */
  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    BaseReferenceConstraintsDescriptor referenceDescriptor = new BaseReferenceConstraintsDescriptor(LINKS.businessProperty, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            // Fixed pointer into the constraints model, reported as the origin of this scope rule.
            return new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "7270431012770482658");
          }

          @Override
          public Scope createScope(ReferenceConstraintsContext _context) {
            // The parent of an existing reference node is the dot expression, and the can-be-child
            // rule keeps it that way. During completion, before a reference node exists, the
            // context node is used instead.
            SNode exp = (SNode) DotExpression__BehaviorDescriptor.getClassifier_idhEwIPI9.invoke(SNodeOperations.cast(_context.getReferenceNode() == null
                ? _context.getContextNode()
                : SNodeOperations.getParent(_context.getReferenceNode()), CONCEPTS.DotExpression));
            // A null classifier, or one that is not an IOFXObject, falls through to the empty
            // scope below.
            if (exp != null && SNodeOperations.isInstanceOf(exp, CONCEPTS.IOFXObject)) {
              // Unlike the meta reference, this draws on the default business properties and keeps
              // only those whose type the helper calls an entity reference. Example: default
              // properties typed as one entity reference and one plain value leave just the first
              // property in the scope.
              return ListScope.forResolvableElements(ListSequence.fromList(IOFXObject__BehaviorDescriptor.getDefaultBusinessPropertiesAndInherited_id3JsUq_S9RiD.invoke(SNodeOperations.cast(exp, CONCEPTS.IOFXObject))).where(property -> OFXLegacyHelper.isEntityReference(SLinkOperations.getTarget(property, LINKS.type))));
            }
            // With no IOFXObject operand, nothing can be chosen.
            return new EmptyScope();
          }
        };
      }
    };
    // The single key is taken from the descriptor itself, so it always equals
    // LINKS.businessProperty.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(referenceDescriptor.getReference(), referenceDescriptor);
    return references;
  }

  /**
   * Returns true exactly when the proposed parent is a DotExpression or one of its subconcepts.
   */
  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    return SNodeOperations.isInstanceOf(parentNode, CONCEPTS.DotExpression);
  }
  /**
   * Fixed pointer to the rule, handed to the checker when placement fails.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "6980745705853748416");

  private static final class CONCEPTS {
    /*package*/ static final SConcept BPRefIdReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7270431012770461291L, "org.obdelor.objectflow.structure.BPRefIdReference");
    /*package*/ static final SInterfaceConcept IOFXObject = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L, "org.obdelor.objectflow.structure.IOFXObject");
    /*package*/ static final SConcept DotExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1197027756228L, "jetbrains.mps.baseLanguage.structure.DotExpression");
  }

  /**
   * type is the child holding each property's declared type and feeds the entity-reference test;
   * businessProperty is the scoped reference.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ static final SReferenceLink businessProperty = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7270431012770461291L, 7270431012770461292L, "businessProperty");
  }
}
