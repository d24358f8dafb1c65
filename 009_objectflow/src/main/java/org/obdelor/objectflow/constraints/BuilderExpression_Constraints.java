/*
 * Restricts which children a BuilderExpression node accepts under its type link. A can-be-parent
 * check runs when a child is proposed: under that link the child concept must be ClassifierType,
 * and every other link accepts any child. When the check fails and a checking context is given, a
 * fixed pointer to the rule is recorded so the checker can report where the rule lives.
 */
package org.obdelor.objectflow.constraints;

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

public class BuilderExpression_Constraints extends BaseConstraintsDescriptor {
  public BuilderExpression_Constraints() {
    super(CONCEPTS.BuilderExpression);
  }

  /**
   * Adapts staticCanBeAParent to the framework's function type and records the breaking rule on
   * failure.
   */
  @Override
  protected ConstraintFunction<ConstraintContext_CanBeParent, Boolean> calculateCanBeParentConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeParent, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull final ConstraintContext_CanBeParent context, @Nullable CheckingNodeContext checkingNodeContext) {
        // The decision uses only the link and the child concept; the parent and child nodes are
        // passed but not read.
        boolean result = staticCanBeAParent(context.getNode(), context.getChildNode(), context.getChildConcept(), context.getLink());
        if (!(result) && checkingNodeContext != null) {
          // Set only when the check fails and a checking context exists.
          checkingNodeContext.setBreakingNode(canBeParentBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAParent(SNode node, SNode childNode, SAbstractConcept childConcept, SContainmentLink link) {
    // Links are compared by identity against the handle built in LINKS.
    if (link == LINKS.type) {
      // The concept comparison uses ==, so only the ClassifierType concept object itself passes
      // and a subconcept of it is rejected.
      return childConcept == CONCEPTS.ClassifierType;
    }
    // Children under any other link are unrestricted.
    return true;
  }
  /**
   * Fixed pointer to this rule, reported when a child is refused.
   */
  private static final SNodePointer canBeParentBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "8174619299763046889");

  private static final class CONCEPTS {
    /*package*/ static final SConcept BuilderExpression = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6135709767654760052L, "org.obdelor.objectflow.structure.BuilderExpression");
    /*package*/ static final SConcept ClassifierType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
  }

  /**
   * type here is the BuilderExpression's own containment link, distinct from baseLanguage links of
   * the same name.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 6135709767654760052L, 8174619299762601960L, "type");
  }
}
