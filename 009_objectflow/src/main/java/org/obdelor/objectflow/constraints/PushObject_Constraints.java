/*
 * Allows a PushObject only where some ancestor of its proposed parent implements
 * ISelectionsAvailable. calculateCanBeChildConstraint wraps the static check in a constraint
 * function. When the check fails and a checking context is given, the function records a fixed
 * breaking-point pointer so the failure can be traced to this rule. The child node, concept and
 * link do not influence the outcome.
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

public class PushObject_Constraints extends BaseConstraintsDescriptor {
  public PushObject_Constraints() {
    super(CONCEPTS.pushObjectConcept);
  }

  /**
   * Returns a new stateless function object on each call; every invocation recomputes the answer
   * from the given parent.
   */
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @Override
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // With a null checking context, the false result is returned without any breaking node
        // being recorded.
        if (!(result) && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode node, final SNode parentNode, SAbstractConcept childConcept, final SContainmentLink link) {
    // Unlike the Precondition rule, the third argument is false, so parentNode itself does not
    // count. A PushObject placed directly in an ISelectionsAvailable node is rejected unless some
    // node above that parent also implements ISelectionsAvailable.
    return SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.iSelectionsAvailableConcept, false, false) != null;
  }

  /**
   * Pointer into the constraints model naming the node reported when this can-be-child check
   * fails.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "6946435056110453011");

  /**
   * ISelectionsAvailable is an interface concept of the objectflow language itself, so it shares
   * the language id pair with PushObject.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept pushObjectConcept = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6946435056110446034L, "org.obdelor.objectflow.structure.PushObject");
    /*package*/ static final SInterfaceConcept iSelectionsAvailableConcept = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 3887124829263121009L, "org.obdelor.objectflow.structure.ISelectionsAvailable");
  }
}
