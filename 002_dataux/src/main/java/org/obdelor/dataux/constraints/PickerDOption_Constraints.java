/*
 * Limits PickerDOption nodes to date-related delegates inside a DelegateForm. The runtime calls
 * the function returned by calculateCanBeChildConstraint, which forwards the context's node,
 * parent, concept and link to staticCanBeAChild. On a false answer, with a checking context
 * present, it records canBeChildBreakingPoint. The decision looks only at parentNode: its
 * ancestors and its own concept.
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

public class PickerDOption_Constraints extends BaseConstraintsDescriptor {
  /**
   * Pointer to this rule's source node, reported as the breaking node when placement is refused.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "6605183703250421441");
  /**
   * Concept handles built once from fixed ids. DateTimeDelegate, LocalDateDelegate and
   * DateTimeDateOnlyDelegate are the three parent concepts accepted.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept PickerDOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 6605183703250411792L, "org.obdelor.dataux.structure.PickerDOption");
    /*package*/ static final SConcept DateTimeDelegate = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566801L, "org.obdelor.dataux.structure.DateTimeDelegate");
    /*package*/ static final SConcept LocalDateDelegate = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566802L, "org.obdelor.dataux.structure.LocalDateDelegate");
    /*package*/ static final SConcept DateTimeDateOnlyDelegate = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566800L, "org.obdelor.dataux.structure.DateTimeDateOnlyDelegate");
    /*package*/ static final SConcept DelegateForm = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629547L, "org.obdelor.dataux.structure.DelegateForm");
  }

  public PickerDOption_Constraints() {
    super(PickerDOption_Constraints.CONCEPTS.PickerDOption);
  }

  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @Override
      public
      @NotNull Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // A null checking context only suppresses the breaking-node report; the result is returned
        // either way.
        if (!(result) && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // Both parts must hold, and the DelegateForm search skips parentNode itself. For example, a
    // LocalDateDelegate under a DelegateForm passes, the same delegate only under a Table fails,
    // and a StringDelegate under a DelegateForm fails the type test. Unlike
    // OverwriteFormatDOption, a Table ancestor does not count here.
    return (SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.DelegateForm, false, false) != null) && (SNodeOperations.isInstanceOf(parentNode, CONCEPTS.LocalDateDelegate) || SNodeOperations.isInstanceOf(parentNode, CONCEPTS.DateTimeDateOnlyDelegate) || SNodeOperations.isInstanceOf(parentNode, CONCEPTS.DateTimeDelegate));
  }
}
