/*
 * Restricts what a MenuCompoundAction node may contain. The can-be-parent function is consulted
 * with each prospective child, its concept and the link. Only the graphEditCall link is
 * restricted, and there only children whose concept is exactly CommandCallBasis from the
 * objectflow language are allowed. When the check fails and a checking context is present, a fixed
 * breaking-point node is recorded.
 */
package org.obdelor.dataux.constraints;

import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.CheckingNodeContext;
import jetbrains.mps.smodel.runtime.ConstraintContext_CanBeParent;
import jetbrains.mps.smodel.runtime.ConstraintFunction;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class MenuCompoundAction_Constraints extends BaseConstraintsDescriptor {
  public MenuCompoundAction_Constraints() {
    super(CONCEPTS.MenuCompoundAction);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeParent, Boolean> calculateCanBeParentConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeParent, Boolean>() {
      @Override
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeParent context, @Nullable CheckingNodeContext checkingNodeContext) {
        // The decision uses only the link and the child's concept; the parent node and the child
        // node itself are not consulted.
        boolean result = staticCanBeAParent(context.getNode(), context.getChildNode(), context.getChildConcept(), context.getLink());
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeParentBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAParent(SNode node, SNode childNode, SAbstractConcept childConcept, SContainmentLink link) {
    // The link is compared by identity with the constant held in LINKS.
    if (link == LINKS.graphEditCall) {
      // This is an identity comparison rather than an instance-of check. A child whose concept is
      // a subconcept of CommandCallBasis is therefore refused under graphEditCall.
      return childConcept == CONCEPTS.CommandCallBasis;
    }
    // Every link other than graphEditCall accepts any child concept.
    return true;
  }
  private static final SNodePointer canBeParentBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "6660135244741991269");

  private static final class CONCEPTS {
    static final SConcept MenuCompoundAction = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 2019652483308169511L, "org.obdelor.dataux.structure.MenuCompoundAction");
    static final SConcept CommandCallBasis = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L, "org.obdelor.objectflow.structure.CommandCallBasis");
  }

  private static final class LINKS {
    static final SContainmentLink graphEditCall = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 2019652483308169511L, 8697556949218969227L, "graphEditCall");
  }
}
