/*
 * Decides whether a DoneCommand may be placed under a given parent. The runtime obtains the check
 * from calculateCanBeChildConstraint. staticCanBeAChild first accepts any parent that sits inside
 * a PageConclusion, and otherwise defers to the inCommandInit behavior method of the nearest
 * enclosing CommandVoidStatementList. A refusal is reported with canBeChildBreakingPoint when a
 * checking context is supplied.
 */
package org.obdelor.objectflow.constraints;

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
import org.obdelor.objectflow.behavior.CommandVoidStatementList__BehaviorDescriptor;

public class DoneCommand_Constraints extends BaseConstraintsDescriptor {
  public DoneCommand_Constraints() {
    super(CONCEPTS.DoneCommand);
  }

  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // Only refusals are annotated; an accepted placement leaves the checking context
        // untouched.
        if (!(result) && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // The search is inclusive, so a parent that is itself a PageConclusion is enough. When this
    // succeeds the method returns early and the behavior call below is not made.
    boolean ok = SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.PageConclusion, true, false) != null;
    if (ok) {
      return true;
    }
    // Here the search is not inclusive: if the parent is itself a CommandVoidStatementList, the
    // lookup starts at the parent's own parent, so that list is skipped. The Object returned by
    // the behavior invocation is unboxed to boolean and becomes the answer directly.
    return (boolean) CommandVoidStatementList__BehaviorDescriptor.inCommandInit_id6g0i7p9UtGs.invoke(SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.CommandVoidStatementList, false, false));
  }

  /**
   * Pointer reported to the checking context when the placement is refused.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "6125640194626145748");

  /**
   * Handles for the three concepts the placement check compares against.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept DoneCommand = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1881524139085552751L, "org.obdelor.objectflow.structure.DoneCommand");
    /*package*/ static final SConcept PageConclusion = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1881524139084590827L, "org.obdelor.objectflow.structure.PageConclusion");
    /*package*/ static final SConcept CommandVoidStatementList = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6525155817176754757L, "org.obdelor.objectflow.structure.CommandVoidStatementList");
  }
}
