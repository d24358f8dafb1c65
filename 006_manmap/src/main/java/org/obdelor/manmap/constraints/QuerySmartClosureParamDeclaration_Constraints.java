/*
 * Allows a QuerySmartClosureParamDeclaration node only below a QueryFromSql or a RowMapperField.
 * The can-be-child function built here hands the parent node to a static check. When that check
 * fails and a checking context exists, it records a fixed breaking-point node on that context.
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
import org.jetbrains.mps.openapi.model.SNode;

public class QuerySmartClosureParamDeclaration_Constraints extends BaseConstraintsDescriptor {
  public QuerySmartClosureParamDeclaration_Constraints() {
    super(CONCEPTS.QuerySmartClosureParamDeclaration);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        // Only the parent is examined; the child node, concept and link are forwarded but unused.
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  /**
   * Searches from parentNode upward, parentNode included, for a node whose concept is in the
   * two-element list. Either concept is enough, so a chain holding only a RowMapperField passes
   * just as one holding only a QueryFromSql does.
   */
  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, final SContainmentLink link) {
    // -> Closure is only available in queryFromSql or a rowMapperField.
    return null != SNodeOperations.getNodeAncestorWhereConceptInList(parentNode, new SAbstractConcept[]{CONCEPTS.QueryFromSql, CONCEPTS.RowMapperField}, true, false);
  }

  /**
   * Reported as the source of the failure whenever staticCanBeAChild returns false and a checking
   * context is given.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:2d7fa455-de88-49b2-9cd4-20492406690c(org.obdelor.manmap.constraints)", "774207833082820019");

  private static final class CONCEPTS {
    /*package*/ static final SConcept QuerySmartClosureParamDeclaration = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082820017L, "org.obdelor.manmap.structure.QuerySmartClosureParamDeclaration");
    /*package*/ static final SConcept QueryFromSql = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4381394697191783829L, "org.obdelor.manmap.structure.QueryFromSql");
    /*package*/ static final SConcept RowMapperField = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 2153030403787874161L, "org.obdelor.manmap.structure.RowMapperField");
  }
}
