/*
 * Controls where a TableSummaryLineFOptionParam node may be inserted. Unlike the direct-parent
 * checks used by other descriptors, it searches the ancestor chain for a TableSummaryLineFOption.
 * The runtime calls the function from calculateCanBeChildConstraint. That function calls
 * staticCanBeAChild and, on a refusal with a non-null checking context, stores
 * canBeChildBreakingPoint there. Both concept handles are held in the nested CONCEPTS class.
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

public class TableSummaryLineFOptionParam_Constraints extends BaseConstraintsDescriptor {
  public TableSummaryLineFOptionParam_Constraints() {
    super(CONCEPTS.TableSummaryLineFOptionParam);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        // The node, concept and link are forwarded, but only the parent decides the outcome.
        boolean result = staticCanBeAChild(context.getNode(), (context.getParentNode()), context.getConcept(), context.getLink());
        // A breaking point is recorded only for a refusal that comes with a checking context.
        if (!(result) && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }
  /**
   * Accepts the param anywhere beneath a table summary line option, the option itself included.
   */
  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // With inclusion set to true the search starts at parentNode itself. A param dropped straight
    // into the option passes, one nested two levels below the option also passes, and one under a
    // Table outside any summary line option fails.
    return SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.TableSummaryLineFOption, true, false) != null;
  }
  /**
   * Model reference and node id reported as the breaking point for a refused param.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "7421151876966131824");
  private static final class CONCEPTS {
    /*package*/ static final SConcept TableSummaryLineFOptionParam = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7421151876966131824L, "org.obdelor.dataux.structure.TableSummaryLineFOptionParam");
    /*package*/ static final SConcept TableSummaryLineFOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7421151876966077536L, "org.obdelor.dataux.structure.TableSummaryLineFOption");
  }
}
