/*
 * Allows an InOperation node only where a WhereQuery encloses the insertion point. The
 * can-be-child function returned to the framework asks staticCanBeAChild about the candidate
 * parent. If the answer is no and a checking context is present, the function records the stored
 * definition node as the breaking point for the failed check.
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

public class InOperation_Constraints extends BaseConstraintsDescriptor {
  /**
   * Identifies this rule's definition node; it is passed to the checking context only on refusal.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:2d7fa455-de88-49b2-9cd4-20492406690c(org.obdelor.manmap.constraints)", "8915366638470223981");

  public InOperation_Constraints() {
    super(CONCEPTS.InOperation);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        if (!result) {
          if (checkingNodeContext != null) {
            // The checking context is optional, so a refusal without one is returned without
            // marking a breaking node.
            checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
          }
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // The search includes the parent itself and climbs toward the root. An InOperation is
    // therefore accepted at any depth below a WhereQuery and refused where no WhereQuery lies
    // above the parent, up to the root.
    return SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.WhereQuery, true, false) != null;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept InOperation = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8915366638470223859L, "org.obdelor.manmap.structure.InOperation");
    /*package*/ static final SConcept WhereQuery = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082734171L, "org.obdelor.manmap.structure.WhereQuery");
  }
}
