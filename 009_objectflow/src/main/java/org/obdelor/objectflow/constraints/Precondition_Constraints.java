/*
 * Decides where a Precondition may be placed: only under a parent that is, or lies inside, a node
 * implementing L2RTHasSession from the manmap language. calculateCanBeChildConstraint wraps the
 * static check in a constraint function. When the check fails and a checking context is supplied,
 * the function records a fixed breaking-point pointer so the failure can be traced back to this
 * rule.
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

public class Precondition_Constraints extends BaseConstraintsDescriptor {
  public Precondition_Constraints() {
    super(CONCEPTS.preconditionConcept);
  }

  /**
   * Returns a new function object on each call; the function keeps no state of its own, so the
   * result depends only on the context passed in.
   */
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @Override
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        // Only the parent node decides the outcome; the other context values are forwarded to keep
        // the helper's signature uniform.
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // checkingNodeContext is optional. When it is null, a false result is still returned, but
        // no breaking node is recorded.
        if (!(result) && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode node, final SNode parentNode, SAbstractConcept childConcept, final SContainmentLink link) {
    // The third argument true lets parentNode itself satisfy the test. A Precondition added
    // directly to an L2RTHasSession node is accepted, as is one added anywhere below such a node.
    return SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.l2rtHasSessionConcept, true, false) != null;
  }

  /**
   * Pointer into the constraints model naming the node reported when the can-be-child check fails.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "5788629615597607744");

  /**
   * The interface concept belongs to the manmap language, which is why its language id pair
   * differs from the objectflow ids.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept preconditionConcept = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5788629615597606700L, "org.obdelor.objectflow.structure.Precondition");
    /*package*/ static final SInterfaceConcept l2rtHasSessionConcept = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 6016457422555514275L, "org.obdelor.manmap.structure.L2RTHasSession");
  }
}
