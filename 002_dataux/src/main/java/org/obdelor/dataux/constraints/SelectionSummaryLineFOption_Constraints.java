/*
 * Restricts where a SelectionSummaryLineFOption may appear: its direct parent must be an instance
 * of Table. calculateCanBeChildConstraint builds a function that asks staticCanBeAChild. On a
 * false answer it points the checking context at canBeChildBreakingPoint. No ancestor search is
 * made, so an option placed inside some other node within a Table is rejected.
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

public class SelectionSummaryLineFOption_Constraints extends BaseConstraintsDescriptor {
  public SelectionSummaryLineFOption_Constraints() {
    super(CONCEPTS.SelectionSummaryLineFOption);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = staticCanBeAChild(context.getNode(), (context.getParentNode()), context.getConcept(), context.getLink());
        // A refusal with a non-null checking context records the breaking node; an accepted
        // placement leaves the context untouched.
        if (!(result) && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }
  /**
   * isInstanceOf also accepts subconcepts of Table; the node, concept and link arguments play no
   * part in the answer.
   */
  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    return SNodeOperations.isInstanceOf(parentNode, CONCEPTS.Table);
  }
  /**
   * Rule node reported on refusal; it is shared by every instance because it is static.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "465568541579222552");
  /**
   * Table here uses the same ids as the Table handle in the other constraint classes, so all these
   * rules test against one concept.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept SelectionSummaryLineFOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541579222548L, "org.obdelor.dataux.structure.SelectionSummaryLineFOption");
    /*package*/ static final SConcept Table = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629545L, "org.obdelor.dataux.structure.Table");
  }
}
