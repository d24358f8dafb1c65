/*
 * Governs where a Containmentoption may be placed and which business property its businessProperty
 * reference may name. Placement is allowed only when the nearest BusinessProperty at or above the
 * intended parent has a type that OFXLegacyHelper.isColleciton accepts. A failed check records a
 * breaking-point pointer when a checking context is given. The reference scope starts from the
 * business object found for the enclosing BusinessProperty, then keeps only those of that object's
 * default and inherited business properties whose own business object is the IOFXObject enclosing
 * the reference. Both rules only read the surrounding model.
 */
package org.obdelor.objectflow.constraints;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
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
import org.obdelor.objectflow.behavior.BusinessProperty__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.IOFXObject__BehaviorDescriptor;
import org.obdelor.objectflow.util.OFXLegacyHelper;

public class Containmentoption_Constraints extends BaseConstraintsDescriptor {
  public Containmentoption_Constraints() {
    super(CONCEPTS.Containmentoption);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        // staticCanBeAChild decides from the parent node's ancestry alone; the other context
        // values are simply passed through.
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // A null checkingNodeContext only skips recording the breaking node; the boolean is
        // returned either way.
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }
  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // The ancestor search includes parentNode itself, so a Containmentoption placed directly under
    // a BusinessProperty tests that property's own type target.
    return OFXLegacyHelper.isColleciton(SLinkOperations.getTarget(SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.BusinessProperty, true, false), LINKS.type));
  }
  /**
   * The same pointer is shared by every failed can-be-child check of this concept.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "7687690754609934678");
  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    BaseReferenceConstraintsDescriptor descriptor = new BaseReferenceConstraintsDescriptor(LINKS.businessProperty, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          public Scope createScope(ReferenceConstraintsContext ctx) {
            // The enclosing BusinessProperty, searched inclusively upward from the reference node,
            // yields the counterpart object whose properties become the candidates.
            final SNode counterObjct = (SNode) BusinessProperty__BehaviorDescriptor.findBusinessObject_id3VCHlE3$xGf.invoke(SNodeOperations.getNodeAncestor(ctx.getReferenceNode(), CONCEPTS.BusinessProperty, true, false));
            // This is the nearest IOFXObject at or above the reference node, and each candidate
            // must lead back to exactly this node.
            final SNode ownObject = SNodeOperations.getNodeAncestor(ctx.getReferenceNode(), CONCEPTS.IOFXObject, true, false);
            return ListScope.forResolvableElements(ListSequence.fromList((List<SNode>) IOFXObject__BehaviorDescriptor.getDefaultBusinessPropertiesAndInherited_id3JsUq_S9RiD.invoke(counterObjct)).where(new IWhereFilter<SNode>() {
              public boolean accept(SNode it) {
                // Comparison is by identity, so a property is kept only if findBusinessObject
                // returns this very ownObject node. For example, if counterObjct lists three
                // properties and only one resolves to ownObject, the scope offers that single
                // property.
                return BusinessProperty__BehaviorDescriptor.findBusinessObject_id3VCHlE3$xGf.invoke(it) == ownObject;
              }
            }));
          }
          // Points to the constraint node that defines this scope, so scope problems can be traced
          // to it.
          public SNodeReference getSearchScopeValidatorNode() {
            return new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "1857682224740141093");
          }
        };
      }
    };
    // One entry, keyed by the businessProperty link, is all this concept constrains.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(descriptor.getReference(), descriptor);
    return references;
  }
  private static final class LINKS {
    /*package*/ static final SReferenceLink businessProperty = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 2277748321858151924L, 1857682224740141072L, "businessProperty");
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
  }
  private static final class CONCEPTS {
    /*package*/ static final SConcept Containmentoption = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2277748321858151924L, "org.obdelor.objectflow.structure.Containmentoption");
    /*package*/ static final SConcept BusinessProperty = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, "org.obdelor.objectflow.structure.BusinessProperty");
    /*package*/ static final SInterfaceConcept IOFXObject = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L, "org.obdelor.objectflow.structure.IOFXObject");
  }
}
