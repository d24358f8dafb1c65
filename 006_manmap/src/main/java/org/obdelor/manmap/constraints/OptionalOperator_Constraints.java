/*
 * Restricts where an OptionalOperator node may be placed. The platform calls the can-be-child
 * function built here, which passes the proposed parent to a static check: the parent must be a
 * WhereQuery or sit inside one. When the check fails and a checking context is present, the
 * context is pointed at a fixed breaking-point node so the failure can be traced to this
 * constraint.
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

public class OptionalOperator_Constraints extends BaseConstraintsDescriptor {
  public OptionalOperator_Constraints() {
    super(CONCEPTS.OptionalOperator);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        // The node, parent, concept and link are all forwarded, but the check reads only the
        // parent.
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // The checking context may be null. The result is still returned in that case, just
        // without a breaking node recorded.
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  /**
   * getNodeAncestor is called with inclusion set to true, so parentNode itself counts. A direct
   * WhereQuery parent passes just as a deeper one does, and false comes back only when no
   * WhereQuery is found up the chain.
   */
  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, final SContainmentLink link) {
    // Only available in WhereQuery
    return SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.WhereQuery, true, false) != null;
  }

  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:2d7fa455-de88-49b2-9cd4-20492406690c(org.obdelor.manmap.constraints)", "8915366638470124802");

  /**
   * WhereQuery is the ancestor concept that staticCanBeAChild looks for.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OptionalOperator = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8915366638470090989L, "org.obdelor.manmap.structure.OptionalOperator");
    /*package*/ static final SConcept WhereQuery = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082734171L, "org.obdelor.manmap.structure.WhereQuery");
  }
}
