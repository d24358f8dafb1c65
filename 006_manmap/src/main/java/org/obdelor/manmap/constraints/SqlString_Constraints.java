/*
 * Decides where a SqlString node may be placed. The can-be-child function accepts it only below a
 * node of either of two concepts, and on refusal records a breaking node for error reporting. No
 * reference scopes are defined here.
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

public class SqlString_Constraints extends BaseConstraintsDescriptor {
  public SqlString_Constraints() {
    super(CONCEPTS.SqlString);
  }

  /**
   * Wraps staticCanBeAChild and records the breaking node only when the check fails and a checking
   * context was passed.
   */
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  /**
   * Walks up from parentNode, including parentNode itself, and stops at the first node whose
   * concept is IRepositoryContent or RepositoryInstanceMethodDeclaration. Finding either ancestor
   * gives true; reaching the top without one gives false. The child node, its concept and the link
   * play no part.
   */
  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    if (SNodeOperations.getNodeAncestorWhereConceptInList(parentNode, new SAbstractConcept[]{CONCEPTS.IRepositoryContent, CONCEPTS.RepositoryInstanceMethodDeclaration}, true, false) != null) {
      return true;
    }
    return false;
  }

  /**
   * Node in the constraints model reported when this placement check fails.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:2d7fa455-de88-49b2-9cd4-20492406690c(org.obdelor.manmap.constraints)", "2153030403790232191");

  /**
   * Handles for the constrained concept and the two ancestor concepts accepted by the check.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept SqlString = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 7955334847797738396L, "org.obdelor.manmap.structure.SqlString");
    /*package*/ static final SInterfaceConcept IRepositoryContent = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 8796175910521499898L, "org.obdelor.manmap.structure.IRepositoryContent");
    /*package*/ static final SConcept RepositoryInstanceMethodDeclaration = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4421815423107469588L, "org.obdelor.manmap.structure.RepositoryInstanceMethodDeclaration");
  }
}
