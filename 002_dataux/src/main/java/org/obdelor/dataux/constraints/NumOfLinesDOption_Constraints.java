/*
 * Decides where a NumOfLinesDOption node may be placed. The can-be-child function accepts it only
 * when its parent lies somewhere inside a DelegateForm and is itself a StringDelegate. On refusal,
 * a fixed breaking-point node is recorded in the checking context if one is supplied.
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

public class NumOfLinesDOption_Constraints extends BaseConstraintsDescriptor {
  public NumOfLinesDOption_Constraints() {
    super(CONCEPTS.NumOfLinesDOption);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @Override
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        // Only the parent node matters to the helper; the node, concept and link are passed but
        // not read.
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // A missing checking context leaves only the boolean answer, and nothing is recorded.
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // Inclusion is false here, so the parent itself never counts as the DelegateForm; only nodes
    // strictly above it are searched. For example, DelegateForm > StringDelegate > option passes
    // this step, while an option placed directly under the DelegateForm fails it.
    if (SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.DelegateForm, false, false) != null) {
      // The parent is viewed as a BaseDelegate and then tested for StringDelegate, subconcepts
      // included. A BaseDelegate of any other kind gives false.
      return SNodeOperations.isInstanceOf(SNodeOperations.cast(parentNode, CONCEPTS.BaseDelegate), CONCEPTS.StringDelegate);
    }
    // Outside any DelegateForm, the option is refused whatever its parent is.
    return false;
  }
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "465568541577416657");

  private static final class CONCEPTS {
    static final SConcept NumOfLinesDOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541577416376L, "org.obdelor.dataux.structure.NumOfLinesDOption");
    static final SConcept BaseDelegate = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489626296L, "org.obdelor.dataux.structure.BaseDelegate");
    static final SConcept StringDelegate = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489720306L, "org.obdelor.dataux.structure.StringDelegate");
    static final SConcept DelegateForm = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629547L, "org.obdelor.dataux.structure.DelegateForm");
  }
}
