/*
 * Accepts a HintDOption node only where its parent is a ReferenceDelegate or lies anywhere beneath
 * one. The descriptor is bound to the HintDOption concept, and its can-be-child function delegates
 * to a static ancestor test. On failure it records the rule's source node as the breaking node.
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

public class HintDOption_Constraints extends BaseConstraintsDescriptor {
  public HintDOption_Constraints() {
    super(CONCEPTS.hintDOption);
  }


  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @Override
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        // The static test reads only the parent node; the other context values are forwarded
        // unused by it.
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(HintDOption_Constraints.canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // Inclusion is true, so a ReferenceDelegate parent passes at once. A parent several levels
    // below a ReferenceDelegate also passes. A parent with no ReferenceDelegate on its path to the
    // root fails.
    return SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.referenceDelegate$JJ, true, false) != null;
  }

  /**
   * Breaking-node pointer reported through the checking context when the answer is false.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "7394429237370821342");
  /**
   * Handles for the constrained concept and the ancestor concept searched for.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept hintDOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7394429237370817180L, "org.obdelor.dataux.structure.HintDOption");
    /*package*/ static final SConcept referenceDelegate$JJ = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566804L, "org.obdelor.dataux.structure.ReferenceDelegate");
  }
}
