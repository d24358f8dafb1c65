/*
 * Controls where a FoldDOption node may appear. Its can-be-child function accepts a parent that
 * is, or lies under, either a DelegateForm or a Table. When the answer is false and a checking
 * context is given, the rule's source node is recorded as the breaking node.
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

public class FoldDOption_Constraints extends BaseConstraintsDescriptor {
  public FoldDOption_Constraints() {
    super(CONCEPTS.foldDOption);
  }


  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @Override
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        // Context values are unpacked and forwarded, but only the parent affects the result.
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(FoldDOption_Constraints.canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // The true inclusion flag makes the parent itself eligible. A Table or DelegateForm parent
    // therefore passes directly, and so does any deeper node under either. A parent with neither
    // concept on its path to the root fails. A match on either listed concept gives a non-null
    // result, so the order of the array does not change the boolean.
    return SNodeOperations.getNodeAncestorWhereConceptInList(parentNode, new SAbstractConcept[]{CONCEPTS.delegateForm$Ie, CONCEPTS.table$eQ}, true, false) != null;
  }

  /**
   * Breaking-node pointer reported when the child is refused.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "4840909873169957394");
  /**
   * Concept handles; the Table and DelegateForm entries make up the accepted ancestor list.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept foldDOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 8644132897594670684L, "org.obdelor.dataux.structure.FoldDOption");
    /*package*/ static final SConcept table$eQ = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629545L, "org.obdelor.dataux.structure.Table");
    /*package*/ static final SConcept delegateForm$Ie = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629547L, "org.obdelor.dataux.structure.DelegateForm");
  }
}
