/*
 * Decides whether a Guard may be placed under a given parent. staticCanBeAChild accepts the Guard
 * when the parent lies inside a node implementing L2RTHasSession, an interface concept from the
 * manmap language, or inside an IOFXObject; it refuses the Guard otherwise.
 * calculateCanBeChildConstraint wraps that test for the runtime and records
 * canBeChildBreakingPoint on refusals when a checking context is supplied.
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

public class Guard_Constraints extends BaseConstraintsDescriptor {
  public Guard_Constraints() {
    super(CONCEPTS.Guard);
  }

  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        // node, concept and link are forwarded, but only the parent is consulted.
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        if (!(result) && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // Inclusive search for a session-holding ancestor. The two checks are independent and both
    // answer true, so their order does not change the result, only which lookup runs first.
    if (SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.L2RTHasSession, true, false) != null) {
      return true;
    }
    // The search is inclusive, so the parent itself may be the IOFXObject. A Guard placed as a
    // direct child of the object is accepted.
    if (SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.IOFXObject, true, false) != null) {
      return true;
    }
    // Example: for a parent with neither kind of ancestor, both lookups return null and the Guard
    // is refused.
    return false;
  }

  /**
   * Pointer reported to the checking context when a Guard is refused.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "5788629615582326301");

  /**
   * Mixed handles: Guard and IOFXObject come from this language, and L2RTHasSession comes from
   * manmap. Both interface concepts are matched by the ancestor search in the same way as plain
   * concepts.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Guard = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5788629615582326299L, "org.obdelor.objectflow.structure.Guard");
    /*package*/ static final SInterfaceConcept L2RTHasSession = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 6016457422555514275L, "org.obdelor.manmap.structure.L2RTHasSession");
    /*package*/ static final SInterfaceConcept IOFXObject = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L, "org.obdelor.objectflow.structure.IOFXObject");
  }
}
