/*
 * Allows a StatusColorPpFOption node only directly under a Table or a PagePane.
 * calculateCanBeChildConstraint wraps staticCanBeAChild in a function. On a false answer, that
 * function records canBeChildBreakingPoint in the checking context when one is given. No scope or
 * reference rules are defined here.
 */
package org.obdelor.dataux.constraints;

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

public class StatusColorPpFOption_Constraints extends BaseConstraintsDescriptor {
  public StatusColorPpFOption_Constraints() {
    super(CONCEPTS.StatusColorPpFOption);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = staticCanBeAChild(context.getNode(), (context.getParentNode()), context.getConcept(), context.getLink());
        // The breaking node is set only on refusal, and only when a checking context exists.
        if (!(result) && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }
  /**
   * The two instance tests are joined with OR, so either parent kind suffices; subconcepts of
   * either also pass. Only the direct parent counts, so an option nested one level below a Table
   * is refused.
   */
  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    return SNodeOperations.isInstanceOf(parentNode, CONCEPTS.Table)
        || SNodeOperations.isInstanceOf(parentNode, CONCEPTS.PagePane);
  }
  /**
   * Pointer to the rule node blamed when placement is refused.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "630158255145575565");
  /**
   * Table carries the same ids as the Table handle in the other classes; PagePane is used only by
   * this rule.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept StatusColorPpFOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 186921216803063368L, "org.obdelor.dataux.structure.StatusColorPpFOption");
    /*package*/ static final SConcept PagePane = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 9014591971156139020L, "org.obdelor.dataux.structure.PagePane");
    /*package*/ static final SConcept Table = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629545L, "org.obdelor.dataux.structure.Table");
  }
}
