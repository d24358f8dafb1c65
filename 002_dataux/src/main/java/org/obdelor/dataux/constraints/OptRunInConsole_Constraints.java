/*
 * Lets an OptRunInConsole node be placed only under a parent inside a batch job module, as decided
 * by ModuleOptHelper.inBatchJobModule. The platform calls the can-be-child function on each check,
 * and a refusal can be traced back to this rule's node.
 */
package org.obdelor.dataux.constraints;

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
import org.obdelor.dataux.ofxutil.ModuleOptHelper;

public class OptRunInConsole_Constraints extends BaseConstraintsDescriptor {
  public OptRunInConsole_Constraints() {
    super(CONCEPTS.OptRunInConsole);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @Override
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        // The decision comes from the static helper below, which asks only about the proposed
        // parent.
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // The breaking node is set only on refusal, and only when a checking context was passed
        // in; without one, the caller just receives false.
        if (!(result) && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }
  private static boolean staticCanBeAChild(SNode node, final SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    return ModuleOptHelper.inBatchJobModule(parentNode);
  }

  /**
   * Node in the constraints model that defines this rule, handed to the checking context when
   * placement fails.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "754349571275934053");

  private static final class CONCEPTS {
    /*package*/ static final SConcept OptRunInConsole = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 754349571275928331L, "org.obdelor.dataux.structure.OptRunInConsole");
  }
}
