/*
 * Accepts a StatusLongDescDOption only when its parent lies inside a Table and within a
 * StatusDelegate. Both conditions come from ancestor searches in staticCanBeAChild, which the
 * function from calculateCanBeChildConstraint calls. A refusal is reported against
 * canBeChildBreakingPoint when a checking context is present.
 */
package org.obdelor.dataux.constraints;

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

public class StatusLongDescDOption_Constraints extends BaseConstraintsDescriptor {
  public StatusLongDescDOption_Constraints() {
    super(CONCEPTS.StatusLongDescDOption);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = staticCanBeAChild(context.getNode(), (context.getParentNode()), context.getConcept(), context.getLink());
        // Marks the breaking node only for a refused placement with a non-null checking context.
        if (!(result) && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }
  /**
   * Both searches start at parentNode but differ in inclusion. The Table search excludes
   * parentNode itself, while the StatusDelegate search includes it. For example, a parent that is
   * a StatusDelegate inside a Table passes both tests. A parent that is a top-level Table fails
   * the first test, because that Table is not counted as its own ancestor. The searches are not
   * restricted to the root.
   */
  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    return SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.Table, false, false) != null && SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.StatusDelegate, true, false) != null;
  }
  /**
   * Rule node reported when either ancestor test fails.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "7746835011426695685");
  /**
   * StatusDelegate is the only handle here not shared with the other classes; Table matches
   * theirs.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept StatusLongDescDOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7746835011426693768L, "org.obdelor.dataux.structure.StatusLongDescDOption");
    /*package*/ static final SConcept StatusDelegate = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566805L, "org.obdelor.dataux.structure.StatusDelegate");
    /*package*/ static final SConcept Table = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629545L, "org.obdelor.dataux.structure.Table");
  }
}
