/*
 * Restricts TimeOnlyDOption nodes by combining two tests on the prospective parent: its concept,
 * and a DelegateForm somewhere above it. The runtime calls the function returned by
 * calculateCanBeChildConstraint. That function forwards the node, the parent, the concept and the
 * link to staticCanBeAChild, and on a refusal stores canBeChildBreakingPoint in any checking
 * context it receives. The concept handles for the option, the form and the date-time delegate are
 * kept in the nested CONCEPTS class.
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

public class TimeOnlyDOption_Constraints extends BaseConstraintsDescriptor {
  public TimeOnlyDOption_Constraints() {
    super(CONCEPTS.TimeOnlyDOption);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        // The node, concept and link are handed on, but only the parent is examined.
        boolean result = staticCanBeAChild(context.getNode(), (context.getParentNode()), context.getConcept(), context.getLink());
        // Skipped when the context is null; the refusal is still reported through the returned
        // false.
        if (!(result) && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }
  /**
   * The parent must be a DateTimeDelegate inside a DelegateForm; a table shows no time picker.
   */
  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // With inclusion false the ancestor search begins above the parent, and && skips the instance
    // check once that search fails. For example, DelegateForm > DateTimeDelegate > option passes,
    // a DateTimeDelegate with no form above it fails, and a DelegateForm as the direct parent
    // fails the instance check.
    return (SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.DelegateForm, false, false) != null) && SNodeOperations.isInstanceOf(parentNode, CONCEPTS.DateTimeDelegate);
  }
  /**
   * Model reference and node id set as the breaking node for a refused time-only option.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "3104077192089596933");
  private static final class CONCEPTS {
    /*package*/ static final SConcept TimeOnlyDOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3104077192089596933L, "org.obdelor.dataux.structure.TimeOnlyDOption");
    /*package*/ static final SConcept DelegateForm = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629547L, "org.obdelor.dataux.structure.DelegateForm");
    /*package*/ static final SConcept DateTimeDelegate = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566801L, "org.obdelor.dataux.structure.DateTimeDelegate");
  }
}
