/*
 * Allows a ForceNumericEditor node only beneath a StringDelegate that itself sits inside a
 * DelegateForm. The descriptor is bound to that concept, and its can-be-child function combines a
 * concept test on the parent with an ancestor search. A rejected placement records a pointer to
 * the rule's source node when a checking context is present.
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

public class ForceNumericEditor_Constraints extends BaseConstraintsDescriptor {
  public ForceNumericEditor_Constraints() {
    super(CONCEPTS.forceNumericEditor);
  }


  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @Override
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        // Only the parent from the context influences the result. The child node, concept and link
        // are forwarded but not read.
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // A null checking context means the caller gets the boolean alone, with no breaking node
        // recorded.
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(ForceNumericEditor_Constraints.canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // Both conditions must hold, and the DelegateForm search skips the parent itself. For example,
    // a StringDelegate under a DelegateForm gives true. A StringDelegate under a Table with no
    // DelegateForm above gives false. A BigDecimalDelegate under a DelegateForm also gives false,
    // because the concept test fails.
    return SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.delegateForm$Ie, false, false) != null && SNodeOperations.isInstanceOf(parentNode, CONCEPTS.stringDelegate$bC);
  }

  /**
   * Pointer to the rule's source node, set as the breaking node on failure.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "7361067020097119130");
  /**
   * Concept handles for the constrained concept, the required parent concept and the required
   * ancestor.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept forceNumericEditor = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7361067020097118522L, "org.obdelor.dataux.structure.ForceNumericEditor");
    /*package*/ static final SConcept stringDelegate$bC = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489720306L, "org.obdelor.dataux.structure.StringDelegate");
    /*package*/ static final SConcept delegateForm$Ie = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629547L, "org.obdelor.dataux.structure.DelegateForm");
  }
}
