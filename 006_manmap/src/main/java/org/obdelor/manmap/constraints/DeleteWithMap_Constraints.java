/*
 * Constrains what a DeleteWithMap node may hold: its options link accepts only
 * AdditionalTableReference children, and every other link accepts anything. The can-be-parent
 * function delegates the decision to staticCanBeAParent. On a rejection, it records a
 * breaking-point node so the checker can point at the rule that refused the child.
 */
package org.obdelor.manmap.constraints;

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

public class DeleteWithMap_Constraints extends BaseConstraintsDescriptor {
  public DeleteWithMap_Constraints() {
    super(CONCEPTS.DeleteWithMap);
  }



  @Override
  protected ConstraintFunction<ConstraintContext_CanBeParent, Boolean> calculateCanBeParentConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeParent, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull ConstraintContext_CanBeParent context, @Nullable CheckingNodeContext checkingNodeContext) {
        // The parent node and child node are passed along but not read by the check; only the link
        // and the child's concept decide.
        boolean result = DeleteWithMap_Constraints.staticCanBeAParent(context.getNode(), context.getChildNode(), context.getChildConcept(), context.getLink());
        // The checking context may be null when the caller wants only the verdict, so the breaking
        // point is set only when a context exists and the child was refused.
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeParentBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAParent(SNode node, SNode childNode, SAbstractConcept childConcept, SContainmentLink link) {
    if (link == LINKS.options) {
      // The concept is compared by identity, so a child of any concept other than
      // AdditionalTableReference itself is refused in options.
      return childConcept == CONCEPTS.AdditionalTableReference;
    }
    // Links other than options are unrestricted by this descriptor.
    return true;
  }

  /**
   * Identifies, by model reference and node id, the model node that defines this rule; it is
   * reported when a child is refused.
   */
  private static final SNodePointer canBeParentBreakingPoint = new SNodePointer("r:2d7fa455-de88-49b2-9cd4-20492406690c(org.obdelor.manmap.constraints)", "6850547607507306506");

  private static final class CONCEPTS {
    /*package*/ static final SConcept DeleteWithMap = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8172309840349143193L, "org.obdelor.manmap.structure.DeleteWithMap");
    /*package*/ static final SConcept AdditionalTableReference = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 6850547607506548028L, "org.obdelor.manmap.structure.AdditionalTableReference");
  }

  /**
   * The options link carries the DeleteWithMap concept id, matching the concept this descriptor is
   * bound to.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink options = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8172309840349143193L, 6850547607507306244L, "options");
  }
}
