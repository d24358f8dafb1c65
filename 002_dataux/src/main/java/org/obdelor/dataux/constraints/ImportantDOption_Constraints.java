/*
 * Allows an ImportantDOption node to be placed only where the proposed parent has a Table above
 * it. The editor's can-be-child query runs staticCanBeAChild, and a refusal records a fixed
 * pointer as the breaking node when a checking context is present.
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


public class ImportantDOption_Constraints extends BaseConstraintsDescriptor {

  public ImportantDOption_Constraints() {
    super(CONCEPTS.ImportantDOption);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @Override
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild _context, @Nullable CheckingNodeContext _checkingNodeContext) {
        boolean result = staticCanBeAChild(_context.getNode(), _context.getParentNode(), _context.getConcept(), _context.getLink());
        // A refusal is recorded only when the caller passed a checking context; a null context
        // yields just the boolean.
        if (!(result) && _checkingNodeContext != null) {
          _checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  /**
   * The false inclusion flag leaves the parent itself out of the search, so a Table must sit
   * strictly above it. Example: a parent somewhere inside a Table gets a non-null ancestor and the
   * answer true; with no Table above, the lookup returns null and the answer is false. The node,
   * concept and link arguments are unused.
   */
  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    return SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.Table, false, false) != null;
  }

  /**
   * Pointer into the constraints model used as the breaking node on refusal.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "7286591424802131169");

  private static final class CONCEPTS {
    /*package*/ static final SConcept ImportantDOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7286591424802129332L, "org.obdelor.dataux.structure.ImportantDOption");
    /*package*/ static final SConcept Table = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629545L, "org.obdelor.dataux.structure.Table");
  }
}
