/*
 * Allows a ValidationStatement node to be placed only below a node that implements the
 * L2RTHasSession interface concept from the manmap language. calculateCanBeChildConstraint returns
 * a stateless function that the constraint checker invokes with the child context. That function
 * delegates the decision to staticCanBeAChild. On refusal it records a fixed breaking-point
 * pointer in the checking context, but only when one was supplied.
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
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class ValidationStatement_Constraints extends BaseConstraintsDescriptor {
  public ValidationStatement_Constraints() {
    super(CONCEPTS.ValidationStatement);
  }

  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @Override
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        // Of the four values pulled from the context, the rule below reads only the parent node;
        // the node, concept and link are passed but ignored.
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(ValidationStatement_Constraints.canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // only allowed somewhere below a node that has a session
    boolean b = (SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.L2RTHasSession, true, false) != null);
    return b;
  }

  /**
   * A single static pointer is reused by every invocation, since it never changes and the returned
   * function holds no state.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "2252697316673439499");

  private static final class CONCEPTS {
    /*package*/ static final SConcept ValidationStatement = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2252697316673436458L, "org.obdelor.objectflow.structure.ValidationStatement");
    /*package*/ static final SInterfaceConcept L2RTHasSession = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 6016457422555514275L, "org.obdelor.manmap.structure.L2RTHasSession");
  }
}
