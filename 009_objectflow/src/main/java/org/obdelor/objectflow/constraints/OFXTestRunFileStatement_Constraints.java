/*
 * Allows an OFXTestRunFileStatement only where its proposed parent has an OFXTestSuit among its
 * ancestors. The constraint function delegates to staticCanBeAChild. On refusal with a non-null
 * checking context, it records canBeChildBreakingPoint to link the failure to this rule. The
 * concept constants and pointer are static, resolved once and shared across checks.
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

public class OFXTestRunFileStatement_Constraints extends BaseConstraintsDescriptor {
  public OFXTestRunFileStatement_Constraints() {
    super(CONCEPTS.OFXTestRunFileStatement);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @Override
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        // Only the parent's ancestry matters; the node, concept and link values are forwarded but
        // play no part in the verdict.
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // The breaking node is written only when placement is refused and a checking context
        // exists.
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(final SNode node, final SNode parentNode, final SAbstractConcept childConcept, final SContainmentLink link) {
    // Unlike the session-expression check, inclusion is false here, so the parent itself is
    // skipped. A statement placed in a block nested inside a suite passes. One whose parent is the
    // OFXTestSuit itself is refused unless a further suite lies above it.
    return SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.OFXTestSuit, false, false) != null;
  }

  /**
   * Shared pointer into the constraints model, used as the breaking node for every refused
   * placement.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "3179794825389045599");

  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXTestRunFileStatement = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3179794825387428127L, "org.obdelor.objectflow.structure.OFXTestRunFileStatement");
    /*package*/ static final SConcept OFXTestSuit = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1335996842166371514L, "org.obdelor.objectflow.structure.OFXTestSuit");
  }
}
