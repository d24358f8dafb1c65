/*
 * Decides where nodes implementing IDataBaseOperation may be inserted, through a can-be-child rule
 * on the interface concept. The framework calls the returned function with the candidate parent,
 * and staticCanBeAChild answers from the parent's ancestors. A negative answer given under a
 * checking context records the rule's definition node as the breaking point.
 */
package org.obdelor.manmap.constraints;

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
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class IDataBaseOperation_Constraints extends BaseConstraintsDescriptor {
  /**
   * Identifies this rule's definition node; it is reported only when a placement is refused.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:2d7fa455-de88-49b2-9cd4-20492406690c(org.obdelor.manmap.constraints)", "8510097166208175907");

  public IDataBaseOperation_Constraints() {
    super(CONCEPTS.IDataBaseOperation);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        if (!result) {
          // Without a checking context, a refusal is returned as plain false and nothing is
          // marked.
          if (checkingNodeContext != null) {
            checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
          }
        }
        return result;
      }
    };
  }

  // allowed inside a repository method, but not nested in another database operation
  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // Both searches include the parent itself. A parent inside a repository method with no
    // operation above it passes. A parent that is itself an IDataBaseOperation fails the second
    // test, even inside a method. A parent outside any RepositoryInstanceMethodDeclaration fails
    // the first test, and the && means the second search never runs.
    return SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.RepositoryInstanceMethodDeclaration, true, false) != null && SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.IDataBaseOperation, true, false) == null;
  }

  /**
   * IDataBaseOperation is an interface concept, so the ancestor search matches every concept that
   * implements it, which blocks any such operation nested inside another.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IDataBaseOperation = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 8510097166208174348L, "org.obdelor.manmap.structure.IDataBaseOperation");
    /*package*/ static final SConcept RepositoryInstanceMethodDeclaration = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4421815423107469588L, "org.obdelor.manmap.structure.RepositoryInstanceMethodDeclaration");
  }
}
