/*
 * Allows an OptionalDOption node only somewhere beneath a DelegateForm. The can-be-child check
 * walks up from the proposed parent and rejects the placement when no DelegateForm ancestor is
 * found.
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

public class OptionalDOption_Constraints extends BaseConstraintsDescriptor {
  public OptionalDOption_Constraints() {
    super(CONCEPTS.OptionalDOption);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @Override
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        // The check is handed to the static helper, which looks only at the proposed parent.
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // On rejection, and only when a checking context is supplied, the breaking node is set so
        // that the failure points at this rule's definition.
        if (!(result) && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }
  private static boolean staticCanBeAChild(SNode node, final SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // The inclusion flag is false, so the search starts above parentNode. A parent that is itself
    // a DelegateForm does not satisfy the check; only a DelegateForm further up does.
    return SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.DelegateForm, false, false) != null;
  }

  /**
   * Identifies this rule's node in the constraints model for breaking-node reports.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "465568541577412209");

  /**
   * DelegateForm is the concept the ancestor search looks for.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OptionalDOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541577412058L, "org.obdelor.dataux.structure.OptionalDOption");
    /*package*/ static final SConcept DelegateForm = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629547L, "org.obdelor.dataux.structure.DelegateForm");
  }
}
