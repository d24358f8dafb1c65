/*
 * Decides whether a WideDOption node may be placed under a given parent by looking for a
 * DelegateForm above that parent. The runtime invokes the function built in
 * calculateCanBeChildConstraint. That function sends the node, the parent, the concept and the
 * link to staticCanBeAChild and, on a refusal, records canBeChildBreakingPoint in any checking
 * context supplied. The nested CONCEPTS holder keeps the concept handles for the option and for
 * the form.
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

public class WideDOption_Constraints extends BaseConstraintsDescriptor {
  public WideDOption_Constraints() {
    super(CONCEPTS.WideDOption);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        // Only the parent feeds the decision; the node, concept and link are forwarded but unread.
        boolean result = staticCanBeAChild(context.getNode(), (context.getParentNode()), context.getConcept(), context.getLink());
        // The breaking point is stored only when the check fails and a context is present.
        if (!(result) && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }
  /**
   * The option must sit in a delegate inside a DelegateForm; table columns have their width option instead.
   */
  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // With inclusion false the search starts above the parent, so a DelegateForm as the direct
    // parent does not satisfy it. For example, form > delegate > option passes and form > option
    // fails. The parent's own concept is not tested here.
    return SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.DelegateForm, false, false) != null;
  }
  /**
   * Model reference and node id set as the breaking node when a wide option is refused.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "7091146304639486764");
  private static final class CONCEPTS {
    /*package*/ static final SConcept WideDOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7091146304639486764L, "org.obdelor.dataux.structure.WideDOption");
    /*package*/ static final SConcept DelegateForm = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629547L, "org.obdelor.dataux.structure.DelegateForm");
  }
}
