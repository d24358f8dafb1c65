/*
 * Allows a LIKE operator only inside a where query. The can-be-child check succeeds when the
 * prospective parent, or any ancestor of it, is a WhereQuery node. When a placement is rejected,
 * the rule's node is reported as the breaking point.
 */
package org.obdelor.manmap.constraints;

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
import org.jetbrains.mps.openapi.model.SNode;

public class LikeOperator_Constraints extends BaseConstraintsDescriptor {
  public LikeOperator_Constraints() {
    super(CONCEPTS.LikeOperator);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        // Delegates the verdict to staticCanBeAChild. On refusal it records the rule's node as the
        // breaking point, so the failure can be traced back to this constraint.
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // A null checking context means the caller wants only the verdict, so nothing is recorded.
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // The inclusion flag is true, so a parent that is itself a WhereQuery counts. Example: a LIKE
    // inside a condition under a WhereQuery passes, while one whose parent chain holds no
    // WhereQuery fails.
    return (SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.WhereQuery, true, false) != null);
  }

  /**
   * The node pointer handed to the checking context when a placement is rejected.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:2d7fa455-de88-49b2-9cd4-20492406690c(org.obdelor.manmap.constraints)", "982522369447235586");

  private static final class CONCEPTS {
    /*package*/ static final SConcept LikeOperator = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 982522369447120157L, "org.obdelor.manmap.structure.LikeOperator");
    /*package*/ static final SConcept WhereQuery = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082734171L, "org.obdelor.manmap.structure.WhereQuery");
  }
}
