/*
 * Limits FlexibleOption nodes to direct placement under a GridLayout. The descriptor is bound to
 * that concept, and its can-be-child function checks only the concept of the immediate parent. A
 * failed check records a pointer to the rule's source node when a checking context is supplied.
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

public class FlexibleOption_Constraints extends BaseConstraintsDescriptor {
  public FlexibleOption_Constraints() {
    super(CONCEPTS.flexibleOption);
  }


  /**
   * Returns a new stateless function on each call. Its invoke evaluates the rule and, on a false
   * result, reports the breaking node.
   */
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @Override
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(FlexibleOption_Constraints.canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // Unlike an ancestor search, this looks at the parent alone. A GridLayout parent (or a
    // subconcept of it) passes. A node nested deeper inside a GridLayout, such as a child of one
    // of its children, fails.
    return SNodeOperations.isInstanceOf(parentNode, CONCEPTS.gridLayout$7K);
  }

  /**
   * Pointer handed to the checking context as the breaking node on rejection.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "8966464969203732709");
  /**
   * Handles for the constrained concept and for the concept the parent must be an instance of.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept flexibleOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 8966464969203730764L, "org.obdelor.dataux.structure.FlexibleOption");
    /*package*/ static final SConcept gridLayout$7K = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629548L, "org.obdelor.dataux.structure.GridLayout");
  }
}
