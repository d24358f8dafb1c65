/*
 * Allows a NotPersistedOption only somewhere beneath a BusinessProperty. The can-be-child function
 * passes the context's node, parent, concept and link to a static check. When the check fails and
 * a checking context is present, it marks a fixed pointer as the breaking node so the failing rule
 * can be located. The check looks only at the parent chain, not at the link or the child node.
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

public class NotPersistedOption_Constraints extends BaseConstraintsDescriptor {
  /**
   * This static pointer is shared by all invocations. It identifies the constraint's declaring
   * node, which is reported when placement is refused.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "7687690754609823223");

  public NotPersistedOption_Constraints() {
    super(CONCEPTS.NotPersistedOption);
  }

  @Nullable
  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @Override
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = NotPersistedOption_Constraints.staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // On success, and when no checking context is supplied, only the boolean is returned.
        if (!(result) && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // The search includes parentNode itself and walks every ancestor. Example: an option directly
    // under a BusinessProperty, or nested several levels below one, is allowed. Under an object
    // with no BusinessProperty above it, the result is null and placement is refused.
    return SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.BusinessProperty, true, false) != null;
  }

  private static final class CONCEPTS {
    static final SConcept NotPersistedOption = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8394088404405502420L, "org.obdelor.objectflow.structure.NotPersistedOption");
    static final SConcept BusinessProperty = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, "org.obdelor.objectflow.structure.BusinessProperty");
  }
}
