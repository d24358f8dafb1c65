/*
 * Allows an OFXTestNewSessionExpression only where its proposed parent is an OFXTestSuit or lies
 * inside one. calculateCanBeChildConstraint delegates to staticCanBeAChild. When the answer is no
 * and a checking context is present, it records canBeChildBreakingPoint so the refusal can be
 * traced to this rule. Both concept constants and the pointer are static and resolved once for the
 * class.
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

public class OFXTestNewSessionExpression_Constraints extends BaseConstraintsDescriptor {
  public OFXTestNewSessionExpression_Constraints() {
    super(CONCEPTS.OFXTestNewSessionExpression);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @Override
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        // Only the parent's ancestry decides the result; node, concept and link are forwarded
        // without influencing the outcome.
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // The breaking node is set only on refusal, and only when the caller supplied a checking
        // context.
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(final SNode node, final SNode parentNode, final SAbstractConcept childConcept, final SContainmentLink link) {
    // Inclusion is true, so a parent that is itself the suite passes. An expression placed under a
    // statement inside a test method of a suite also passes, and one with no suite among its
    // parent and that parent's ancestors fails.
    return SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.OFXTestSuit, true, false) != null;
  }

  /**
   * Shared pointer into the constraints model, used as the breaking node for every refused
   * placement.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "3179794825395091853");

  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXTestNewSessionExpression = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3179794825395091428L, "org.obdelor.objectflow.structure.OFXTestNewSessionExpression");
    /*package*/ static final SConcept OFXTestSuit = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1335996842166371514L, "org.obdelor.objectflow.structure.OFXTestSuit");
  }
}
