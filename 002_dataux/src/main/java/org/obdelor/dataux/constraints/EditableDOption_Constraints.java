/*
 * Restricts where an EditableDOption node may be placed. The descriptor is bound to that concept,
 * and its can-be-child function accepts a parent only when some Table lies strictly above it. On
 * rejection with a checking context present, a pointer to the rule's source node is recorded as
 * the breaking node.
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

public class EditableDOption_Constraints extends BaseConstraintsDescriptor {
  public EditableDOption_Constraints() {
    super(CONCEPTS.editableDOption);
  }


  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @Override
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        // The child node, concept and link are passed along, but the static test reads only the
        // parent.
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // Records the breaking node only for a false result with a non-null context. Passing a
        // null context yields the bare answer.
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(EditableDOption_Constraints.canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // The false inclusion flag keeps the parent itself out of the search. A parent that is itself
    // a Table with no Table above it is rejected. Any node nested somewhere under a Table is
    // accepted, whatever its own concept.
    return SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.table$eQ, false, false) != null;
  }

  /**
   * Source-node pointer reported through setBreakingNode when the child is refused.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "7746835011426826121");
  /**
   * Concept handles shared by the constructor and the ancestor test.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept editableDOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541574585919L, "org.obdelor.dataux.structure.EditableDOption");
    /*package*/ static final SConcept table$eQ = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629545L, "org.obdelor.dataux.structure.Table");
  }
}
