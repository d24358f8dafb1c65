/*
 * Allows a DisabledFOption node only directly under a DelegateForm or an Include. The framework
 * reaches staticCanBeAChild through the function built in calculateCanBeChildConstraint, which
 * returns its answer. On refusal it marks the checking context with this rule's source pointer.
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

public class DisabledFOption_Constraints extends BaseConstraintsDescriptor {
  public DisabledFOption_Constraints() {
    super(CONCEPTS.DisabledFOption);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild _context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean b = DisabledFOption_Constraints.staticCanBeAChild(_context.getNode(), _context.getParentNode(), _context.getConcept(), _context.getLink());
        if (!(b)) {
          if (checkingNodeContext != null) {
            // Skipped when the checker passes no context; the boolean result is the same either
            // way.
            checkingNodeContext.setBreakingNode(DisabledFOption_Constraints.canBeChildBreakingPoint);
          }
        }
        return b;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode _context, SNode newParent, SAbstractConcept _childConcept, SContainmentLink _link) {
    // Only the immediate parent is tested, unlike DisabledDOption, which searches ancestors;
    // isInstanceOf also accepts subconcepts of either target. For example, a parent that is an
    // Include returns true, while a node nested one level below a DelegateForm returns false.
    return SNodeOperations.isInstanceOf(newParent, CONCEPTS.DelegateForm) || SNodeOperations.isInstanceOf(newParent, CONCEPTS.Include);
  }
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "465568541573491146");

  /**
   * Concept handles for the option and both allowed parents; DelegateForm uses the same id as in
   * the other constraint files here.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept DisabledFOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541573491133L, "org.obdelor.dataux.structure.DisabledFOption");
    /*package*/ static final SConcept Include = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 2954183761501831978L, "org.obdelor.dataux.structure.Include");
    /*package*/ static final SConcept DelegateForm = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629547L, "org.obdelor.dataux.structure.DelegateForm");
  }
}
