/*
 * Restricts where nodes implementing the ISelected interface concept may be placed. A node is
 * accepted as a child only if the prospective parent, or one of its ancestors, implements
 * ISelectionsAvailable. The framework calls calculateCanBeChildConstraint to get a function, which
 * delegates to staticCanBeAChild and, on rejection, reports a fixed breaking-point node to the
 * checking context.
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
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class ISelected_Constraints extends BaseConstraintsDescriptor {
  public ISelected_Constraints() {
    super(CONCEPTS.ISelected);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        // Of the four values passed on, staticCanBeAChild reads only the parent node; the node,
        // concept and link are ignored.
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        if (!result && checkingNodeContext != null) {
          // The checking context may be null, so the breaking point is recorded only when one is
          // supplied and the check has failed.
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }
  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // The true flag lets parentNode itself satisfy the test, so a parent that implements
    // ISelectionsAvailable directly is enough.
    return SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.ISelectionsAvailable, true, false) != null;
  }


  private final static SNodePointer canBeChildBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "5746224952666293207");


  /**
   * Static final handles, so each concept is created once when the class is initialised and then
   * shared by every check.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept ISelected = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 5746224952666292118L, "org.obdelor.objectflow.structure.ISelected");
    /*package*/ static final SInterfaceConcept ISelectionsAvailable = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 3887124829263121009L, "org.obdelor.objectflow.structure.ISelectionsAvailable");
  }
}
