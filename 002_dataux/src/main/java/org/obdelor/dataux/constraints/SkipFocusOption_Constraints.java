/*
 * Governs SkipFocusOption nodes in two ways: where they may sit and what their element reference
 * may target. The can-be-child rule accepts only a GridLayout parent; a refusal is tied to
 * canBeChildBreakingPoint. getSpecifiedReferences installs a scope for the element link. That
 * scope lists the children held in the uxChild link of the nearest GridLayout found from the
 * referencing node upward. The two rules share the GridLayout concept handle and otherwise keep no
 * state.
 */
package org.obdelor.dataux.constraints;

import java.util.HashMap;
import java.util.Map;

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
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class SkipFocusOption_Constraints extends BaseConstraintsDescriptor {
  public SkipFocusOption_Constraints() {
    super(CONCEPTS.SkipFocusOption);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = staticCanBeAChild(context.getNode(), (context.getParentNode()), context.getConcept(), context.getLink());
        if (!(result) && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }
  /**
   * Builds a new map on each call with exactly one entry, so only the element link receives a
   * custom scope from this class.
   */
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    BaseReferenceConstraintsDescriptor d0 = new BaseReferenceConstraintsDescriptor(LINKS.element, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          // Returns a fixed pointer to the rule node linked with this scope; a new pointer object
          // is created on every call.
          public SNodeReference getSearchScopeValidatorNode() {
            return new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "5870527062790393345");
          }
          public Scope createScope(ReferenceConstraintsContext _context) {
            // The ancestor search starts at the referencing node itself and stops at the nearest
            // GridLayout. Only its direct uxChild children are offered. For example, a layout with
            // children A, B and a nested layout holding C yields A, B and the nested layout, but
            // not C. Candidates are listed by their names.
            return ListScope.forNamedElements(SLinkOperations.getChildren(SNodeOperations.getNodeAncestor(_context.getReferenceNode(), CONCEPTS.GridLayout, true, false), LINKS.uxChild));
          }
        };
      }
    };
    ((Map<SReferenceLink, ReferenceConstraintsDescriptor>)references).put(d0.getReference(), d0);
    // The key is d0.getReference(), the element link the descriptor was built with.
    return references;
  }
  /**
   * A plain instance test on the direct parent: a GridLayout grandparent does not make the
   * placement valid.
   */
  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    return SNodeOperations.isInstanceOf(parentNode, CONCEPTS.GridLayout);
  }
  /**
   * Rule node reported when the placement check fails.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "5870527062788862407");
  /**
   * SkipFocusOption and GridLayout handles; the concept id of SkipFocusOption is also the owner id
   * of the element link below.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept SkipFocusOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 5870527062788861240L, "org.obdelor.dataux.structure.SkipFocusOption");
    /*package*/ static final SConcept GridLayout = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629548L, "org.obdelor.dataux.structure.GridLayout");
  }
  /**
   * The owner ids show that element belongs to SkipFocusOption and uxChild belongs to GridLayout.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink element = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 5870527062788861240L, 5870527062788861507L, "element");
    /*package*/ static final SContainmentLink uxChild = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 7834248083556629548L, 2954183761501582914L, "uxChild");
  }
}
