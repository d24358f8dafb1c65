/*
 * Accepts an ApiGlobalVarDeclarationStatement as a child only when the search of ancestors from
 * the intended parent finds an ApiImplContainer. The constraint function from
 * calculateCanBeChildConstraint calls staticCanBeAChild. When that check refuses, the function
 * stores canBeChildBreakingPoint in the checking context if the caller passed one.
 */
package org.obdelor.dataux.constraints;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.CheckingNodeContext;
import jetbrains.mps.smodel.runtime.ConstraintContext_CanBeChild;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class ApiGlobalVarDeclarationStatement_Constraints extends BaseConstraintsDescriptor {
  public ApiGlobalVarDeclarationStatement_Constraints() {
    super(CONCEPTS.ApiGlobalVarDeclarationStatement$Nt);
  }

  protected jetbrains.mps.smodel.runtime.ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint(
  
  ) {
    return new jetbrains.mps.smodel.runtime.ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = false;
        // Only a true result returns early, and every refusal goes on to the breaking-point step.
        result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        if (result) {
          return true;
        }
        // The context is optional, so a null one leaves the false result as the only report.
        if (checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return false;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink containmentLink) {
    // The search starts from parentNode, so the node is judged by where it would go. A parent
    // nested at any depth below an ApiImplContainer passes, and a parent with no such ancestor
    // fails.
    return SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.ApiImplContainer$ZV, true, false) != null;
  }

  /**
   * Points the failure report at this rule in the constraints model.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "7595707347872493708");

  /**
   * Concept handles resolved once at class load, used for the constructor and the ancestor search.
   */
  private static final class CONCEPTS {
    static final SConcept ApiGlobalVarDeclarationStatement$Nt = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7595707347872160092L, "org.obdelor.dataux.structure.ApiGlobalVarDeclarationStatement");
    static final SConcept ApiImplContainer$ZV = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4234437205438029759L, "org.obdelor.dataux.structure.ApiImplContainer");
  }
}
