/*
 * Limits where a LabelFOption node may be placed. MPS asks the descriptor for a can-be-child
 * function. That function accepts the node only when its direct parent is a Table or a
 * DelegateForm. Otherwise it reports a fixed breaking-point node to the checking context. The
 * static test looks only at the parent and ignores the node, concept and link it is given.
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

public class LabelFOption_Constraints extends BaseConstraintsDescriptor {
  public LabelFOption_Constraints() {
    super(CONCEPTS.LabelFOption);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @Override
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        // The context is unpacked into the static helper. For example, a parent that is a Table
        // yields true, and the method returns at once without touching checkingNodeContext.
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // The checking context may be null. The breaking node is recorded only when a context was
        // supplied and the check failed; the boolean is returned either way.
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // isInstanceOf also accepts subconcepts of Table or DelegateForm. Only the direct parent is
    // inspected, so a LabelFOption nested deeper inside a Table, under some other node, is
    // rejected.
    return SNodeOperations.isInstanceOf(parentNode, CONCEPTS.Table) || SNodeOperations.isInstanceOf(parentNode, CONCEPTS.DelegateForm);
  }
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "3966743674090119138");

  private static final class CONCEPTS {
    static final SConcept LabelFOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541573490192L, "org.obdelor.dataux.structure.LabelFOption");
    static final SConcept DelegateForm = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629547L, "org.obdelor.dataux.structure.DelegateForm");
    static final SConcept Table = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629545L, "org.obdelor.dataux.structure.Table");
  }
}
