/*
 * Permits SelectFirstFOption only directly under a Table node. calculateCanBeChildConstraint hands
 * the runtime a function that calls staticCanBeAChild. When that answers false and a checking
 * context exists, the function marks canBeChildBreakingPoint as the breaking node.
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

public class SelectFirstFOption_Constraints extends BaseConstraintsDescriptor {
  /**
   * Pointer to this rule's source node in the constraints model, used only on refusal.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "465568541573497279");
  private static final class CONCEPTS {
    /*package*/ static final SConcept SelectFirstFOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541573497275L, "org.obdelor.dataux.structure.SelectFirstFOption");
    /*package*/ static final SConcept Table = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629545L, "org.obdelor.dataux.structure.Table");
  }

  public SelectFirstFOption_Constraints() {
    // Binds the descriptor to SelectFirstFOption so the check applies to that concept.
    super(SelectFirstFOption_Constraints.CONCEPTS.SelectFirstFOption);
  }

  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @Override
      public
      @NotNull Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        if (!(result) && checkingNodeContext != null) {
          // The failure report is skipped when no checking context is given; the boolean still
          // returns.
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // Unlike the ancestor searches in the sibling descriptors, this tests parentNode's own
    // concept: the parent must be a Table or a concept extending it. An option nested deeper, for
    // example under a delegate inside a Table, is refused.
    return SNodeOperations.isInstanceOf(parentNode, CONCEPTS.Table);
  }
}
