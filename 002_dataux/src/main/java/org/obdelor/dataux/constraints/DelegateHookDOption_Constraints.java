/*
 * Restricts where a DelegateHookDOption node may be placed. The framework calls the function built
 * in calculateCanBeChildConstraint, which hands the proposed parent to staticCanBeAChild. On
 * refusal it tags the checking context with a pointer to the rule's source node.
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

public class DelegateHookDOption_Constraints extends BaseConstraintsDescriptor {
  public DelegateHookDOption_Constraints() {
    super(CONCEPTS.DelegateHookDOption);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild _context, @Nullable CheckingNodeContext checkingNodeContext) {
        // Only the proposed parent decides the answer.
        boolean b = DelegateHookDOption_Constraints.staticCanBeAChild(_context.getNode(), _context.getParentNode(), _context.getConcept(), _context.getLink());
        if (!(b)) {
          // The checking context is optional; when it is null a refusal is still returned, but no
          // source pointer is recorded.
          if (checkingNodeContext != null) {
            checkingNodeContext.setBreakingNode(DelegateHookDOption_Constraints.canBeChildBreakingPoint);
          }
        }
        return b;
      }
    };
  }

  // allowed only on a LocalDateDelegate inside a DelegateForm
  private static boolean staticCanBeAChild(SNode _context, SNode newParent, SAbstractConcept _childConcept, SContainmentLink _link) {
    // Inclusion is false, so newParent itself is not tested and the DelegateForm must be a strict
    // ancestor. For example, a parent that is itself a DelegateForm yields null here, and the
    // method returns false.
    SNode fParent = SNodeOperations.getNodeAncestor(newParent, CONCEPTS.DelegateForm, false, false);
    if (fParent != null) {
      SNode delegateInParent = SNodeOperations.cast(newParent, CONCEPTS.BaseDelegate);
      // A LocalDateDelegate nested inside a DelegateForm gives true; any other delegate kind in
      // the same place gives false.
      return SNodeOperations.isInstanceOf(delegateInParent, CONCEPTS.LocalDateDelegate);
    }
    return false;
  }
  /**
   * Identifies the node in the constraints model that defines this rule; it is the value recorded
   * on refusal.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "4803473466451819365");

  /**
   * Concept handles built from the language's two-part id plus a concept id. The
   * DelegateHookDOption id here is the one listed at position 7 in ConstraintsAspectDescriptor.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept DelegateHookDOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4803473466451816782L, "org.obdelor.dataux.structure.DelegateHookDOption");
    /*package*/ static final SConcept BaseDelegate = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489626296L, "org.obdelor.dataux.structure.BaseDelegate");
    /*package*/ static final SConcept LocalDateDelegate = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566802L, "org.obdelor.dataux.structure.LocalDateDelegate");
    /*package*/ static final SConcept DelegateForm = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629547L, "org.obdelor.dataux.structure.DelegateForm");
  }
}
