/*
 * Keeps TableSummaryLineFOption nodes directly under a Table. calculateCanBeChildConstraint
 * returns a function that the runtime invokes with the placement context. That function passes the
 * node, the parent, the concept and the link to staticCanBeAChild. If the answer is false and a
 * checking context is available, it stores canBeChildBreakingPoint. The option's params depend on
 * this placement, since their own check looks upward for this option concept.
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

public class TableSummaryLineFOption_Constraints extends BaseConstraintsDescriptor {
  public TableSummaryLineFOption_Constraints() {
    super(CONCEPTS.TableSummaryLineFOption);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        // Only the parent decides the result; the other three arguments are forwarded but unused.
        boolean result = staticCanBeAChild(context.getNode(), (context.getParentNode()), context.getConcept(), context.getLink());
        // A missing checking context is allowed, in which case a refusal simply returns false.
        if (!(result) && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }
  /**
   * Only the direct parent is checked: the option must sit immediately inside a Table.
   */
  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // Subconcepts of Table also satisfy isInstanceOf, while a Table two or more levels up does
    // not.
    return SNodeOperations.isInstanceOf(parentNode, CONCEPTS.Table);
  }
  /**
   * Node reference handed to the checking context as the breaking node when this option is
   * refused.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "7421151876966077536");
  private static final class CONCEPTS {
    /*package*/ static final SConcept TableSummaryLineFOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7421151876966077536L, "org.obdelor.dataux.structure.TableSummaryLineFOption");
    /*package*/ static final SConcept Table = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629545L, "org.obdelor.dataux.structure.Table");
  }
}
