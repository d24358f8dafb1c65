/*
 * Allows a DisabledDOption node only somewhere beneath a DelegateForm, at any depth.
 * calculateCanBeChildConstraint wraps staticCanBeAChild. On a false result it records this rule's
 * source pointer in the checking context, when one is supplied.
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

public class DisabledDOption_Constraints extends BaseConstraintsDescriptor {
  public DisabledDOption_Constraints() {
    super(CONCEPTS.DisabledDOption);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild _context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean b = DisabledDOption_Constraints.staticCanBeAChild(_context.getNode(), _context.getParentNode(), _context.getConcept(), _context.getLink());
        if (!(b)) {
          if (checkingNodeContext != null) {
            // Recorded only on refusal and only when a context exists, so a null context still
            // gets the plain false.
            checkingNodeContext.setBreakingNode(DisabledDOption_Constraints.canBeChildBreakingPoint);
          }
        }
        return b;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode _context, SNode newParent, SAbstractConcept _childConcept, SContainmentLink _link) {
    // With inclusion false, the search starts above newParent, so the parent itself does not
    // count. Dropping the option straight into a DelegateForm returns false, while dropping it
    // into any node nested under a DelegateForm returns true. A parent with no DelegateForm above
    // it also returns false.
    SNode fParent = SNodeOperations.getNodeAncestor(newParent, CONCEPTS.DelegateForm, false, false);
    return fParent != null;
  }
  /**
   * Points at the rule's defining node in the constraints model and is handed to setBreakingNode
   * above.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "465568541577314093");

  private static final class CONCEPTS {
    /*package*/ static final SConcept DisabledDOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541577313928L, "org.obdelor.dataux.structure.DisabledDOption");
    /*package*/ static final SConcept DelegateForm = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629547L, "org.obdelor.dataux.structure.DelegateForm");
  }
}
