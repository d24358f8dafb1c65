/*
 * Allows RightAlignDOption only on a StringDelegate that lies within a Table. The runtime fetches
 * the check from calculateCanBeChildConstraint. The returned function asks staticCanBeAChild and,
 * on refusal with a checking context present, sets canBeChildBreakingPoint as the breaking node.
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

public class RightAlignDOption_Constraints extends BaseConstraintsDescriptor {
  /**
   * Source-node pointer for this rule, recorded when the check fails.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "971826547821861079");
  /**
   * Only the option concept and the two concepts the check tests are resolved here.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept RightAlignDOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 971826547821860063L, "org.obdelor.dataux.structure.RightAlignDOption");
    /*package*/ static final SConcept StringDelegate = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489720306L, "org.obdelor.dataux.structure.StringDelegate");
    /*package*/ static final SConcept Table = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629545L, "org.obdelor.dataux.structure.Table");
  }

  public RightAlignDOption_Constraints() {
    super(RightAlignDOption_Constraints.CONCEPTS.RightAlignDOption);
  }

  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @Override
      public
      @NotNull Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        if (!(result) && checkingNodeContext != null) {
          // Set only on failure, and only when a checking context was supplied.
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // The Table search starts above parentNode. Because && short-circuits, the type test runs only
    // once a Table ancestor is found. A StringDelegate in a Table passes; an IntegerDelegate in a
    // Table is refused, as is a StringDelegate in a DelegateForm with no Table above it.
    return (SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.Table, false, false) != null) && SNodeOperations.isInstanceOf(parentNode, CONCEPTS.StringDelegate);
  }
}
