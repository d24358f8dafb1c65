/*
 * Allows an OFXTestFailInAttribue node only where its proposed parent lies inside an
 * OFXTestMethod. calculateCanBeChildConstraint wraps staticCanBeAChild in a ConstraintFunction.
 * When the check fails and a checking context is supplied, the function records
 * canBeChildBreakingPoint so that the refusal can be traced to this rule. The concept constants
 * and the pointer are static, so they are built once and shared by every check.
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

public class OFXTestFailInAttribue_Constraints extends BaseConstraintsDescriptor {
  public OFXTestFailInAttribue_Constraints() {
    super(CONCEPTS.OFXTestFailInAttribue);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @Override
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        // The verdict depends only on the ancestry of the proposed parent; the other context
        // values are passed along without influencing the result.
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // The checking context may be null, and the breaking node is set only on refusal, so a
        // successful check leaves the context untouched.
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(final SNode node, final SNode parentNode, final SAbstractConcept childConcept, final SContainmentLink link) {
    // The search excludes parentNode itself (inclusion false). If the parent is a block inside an
    // OFXTestMethod, the method is found and ok is true. If the parent is itself the OFXTestMethod
    // and no other method lies above it, the result is null and ok is false.
    boolean ok = SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.OFXTestMethod, false, false) != null;
    return ok;
  }

  /**
   * Pointer into the constraints model, recorded as the breaking node on each refused placement.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "9206301907535719159");

  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXTestFailInAttribue = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8113764509537711426L, "org.obdelor.objectflow.structure.OFXTestFailInAttribue");
    /*package*/ static final SConcept OFXTestMethod = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6952410984685067935L, "org.obdelor.objectflow.structure.OFXTestMethod");
  }
}
