/*
 * Permits a HookFOption node only as a direct child of a DelegateForm (or a subconcept of it). The
 * can-be-child function tests the parent's concept. When the test fails and a checking context is
 * present, it records a pointer to the rule's source node.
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

public class HookFOption_Constraints extends BaseConstraintsDescriptor {
  public HookFOption_Constraints() {
    super(CONCEPTS.hookFOption);
  }


  /**
   * Returns a new stateless function per call. The answer comes from the static parent test alone.
   */
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @Override
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // Runs only for a rejected placement with a non-null context, marking where the rule is
        // defined.
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(HookFOption_Constraints.canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // No ancestor search is done here. Only the immediate parent's concept counts, so a node
    // nested deeper inside a DelegateForm is refused.
    return SNodeOperations.isInstanceOf(parentNode, CONCEPTS.delegateForm$Ie);
  }

  /**
   * Pointer set as the breaking node whenever the child is refused.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "7008711079757466091");
  /**
   * Handles for the constrained concept and the required parent concept.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept hookFOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 8877083733914131493L, "org.obdelor.dataux.structure.HookFOption");
    /*package*/ static final SConcept delegateForm$Ie = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629547L, "org.obdelor.dataux.structure.DelegateForm");
  }
}
