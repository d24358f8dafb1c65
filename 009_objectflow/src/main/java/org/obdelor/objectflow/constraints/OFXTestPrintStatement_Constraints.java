/*
 * Allows an OFXTestPrintStatement only where its proposed parent lies inside an OFXTestMethod. The
 * constraint function runs staticCanBeAChild. On refusal, when a checking context is supplied, it
 * records canBeChildBreakingPoint so the failure can be traced to the declaring rule. Concepts and
 * pointer are static constants built once per class load.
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

public class OFXTestPrintStatement_Constraints extends BaseConstraintsDescriptor {
  public OFXTestPrintStatement_Constraints() {
    super(CONCEPTS.OFXTestPrintStatement);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @Override
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        // The result depends only on the proposed parent's ancestors; the other context values
        // have no effect on it.
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // A null checking context is allowed, and only a refusal writes the breaking node into it.
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(final SNode node, final SNode parentNode, final SAbstractConcept childConcept, final SContainmentLink link) {
    // The search excludes the parent itself (inclusion false). A statement whose parent is a block
    // inside an OFXTestMethod is accepted. If the parent is itself the OFXTestMethod, the
    // statement is refused unless another test method lies above it.
    return SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.OFXTestMethod, false, false) != null;
  }

  /**
   * Pointer into the constraints model, recorded as the breaking node on each refused placement.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "2884851879187603480");

  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXTestPrintStatement = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2884851879187602661L, "org.obdelor.objectflow.structure.OFXTestPrintStatement");
    /*package*/ static final SConcept OFXTestMethod = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6952410984685067935L, "org.obdelor.objectflow.structure.OFXTestMethod");
  }
}
