/*
 * Permits nodes implementing IRepositoryContent only as direct children of a Repository node. The
 * returned can-be-child function calls staticCanBeAChild. When that rejects a node under a
 * checking context, the function reports the stored definition node as the breaking point.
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

public class IRepositoryContent_Constraints extends BaseConstraintsDescriptor {
  /**
   * Identifies this rule's definition node, set on the checking context only when the rule refuses
   * a placement.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:2d7fa455-de88-49b2-9cd4-20492406690c(org.obdelor.manmap.constraints)", "8796175910521499907");

  public IRepositoryContent_Constraints() {
    super(CONCEPTS.IRepositoryContent);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        if (!result) {
          // A null checking context means the caller only wants the answer, so no breaking node is
          // set.
          if (checkingNodeContext != null) {
            checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
          }
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // This tests only the immediate parent, not its ancestors. A node placed directly inside a
    // Repository, or inside any subconcept of Repository, is allowed. The same node placed one
    // level deeper, inside something the repository contains, is refused.
    return SNodeOperations.isInstanceOf(parentNode, CONCEPTS.Repository);
  }

  /**
   * IRepositoryContent is an interface concept, so this single descriptor governs placement for
   * every concept that implements it.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IRepositoryContent = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 8796175910521499898L, "org.obdelor.manmap.structure.IRepositoryContent");
    /*package*/ static final SConcept Repository = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4421815423107469587L, "org.obdelor.manmap.structure.Repository");
  }
}
