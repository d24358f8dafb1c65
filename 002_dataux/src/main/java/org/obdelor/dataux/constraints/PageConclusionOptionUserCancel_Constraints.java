/*
 * Decides whether a PageConclusionOptionUserCancel node may be placed under a given parent. The
 * runtime gets the function from calculateCanBeChildConstraint, which calls staticCanBeAChild and,
 * when the answer is false, marks canBeChildBreakingPoint on the checking context. The answer
 * depends on the command referenced by the nearest MenuCompoundAction at or above the parent, and
 * on that command's isWithoutPage behavior.
 */
package org.obdelor.dataux.constraints;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.CheckingNodeContext;
import jetbrains.mps.smodel.runtime.ConstraintContext_CanBeChild;
import jetbrains.mps.smodel.runtime.ConstraintFunction;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.Command__BehaviorDescriptor;

public class PageConclusionOptionUserCancel_Constraints extends BaseConstraintsDescriptor {
  /**
   * Node pointer reported as the breaking node on refusal. It links the failure to this rule's
   * source node in the constraints model.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "6893595938175218400");
  private static final class CONCEPTS {
    /*package*/ static final SConcept PageConclusionOptionUserCancel = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4039601557370583771L, "org.obdelor.dataux.structure.PageConclusionOptionUserCancel");
    /*package*/ static final SConcept MenuCompoundAction = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 2019652483308169511L, "org.obdelor.dataux.structure.MenuCompoundAction");
  }

  /**
   * Handle for the command reference link. Its language ids are the same as those of the
   * org.obdelor.objectflow concept PageConclusion used elsewhere in this package.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink command = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L, 3875131616719438756L, "command");
  }

  public PageConclusionOptionUserCancel_Constraints() {
    super(PageConclusionOptionUserCancel_Constraints.CONCEPTS.PageConclusionOptionUserCancel);
  }

  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @Override
      public
      @NotNull Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // The breaking node is recorded only when the check fails and a checking context exists.
        if (!(result) && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // Because the inclusion flag is true, parentNode itself is used if it is a MenuCompoundAction.
    // Otherwise the closest enclosing MenuCompoundAction is used.
    SNode action = SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.MenuCompoundAction, true, false);
    SNode command = SLinkOperations.getTarget(action, LINKS.command);
    // The behavior call returns an Object, which is cast to Boolean and negated. The cancel option
    // is therefore allowed only when isWithoutPage answers false; for example, isWithoutPage true
    // yields false and the node is rejected.
    return (!(Boolean) Command__BehaviorDescriptor.isWithoutPage_id2FiiyF3e0JS.invoke(command, new Object[0]));
  }
}
