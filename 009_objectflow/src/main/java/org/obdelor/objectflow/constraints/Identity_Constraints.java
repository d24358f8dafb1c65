/*
 * Limits what an Identity node may contain: through its covers link it accepts only children whose
 * concept is ClassifierType, while every other link is left unrestricted. The framework calls
 * calculateCanBeParentConstraint for this check. The returned function hands the node, child,
 * child concept and link to staticCanBeAParent and, on rejection with a checking context present,
 * records a fixed breaking-point node.
 */
package org.obdelor.objectflow.constraints;

import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.CheckingNodeContext;
import jetbrains.mps.smodel.runtime.ConstraintContext_CanBeParent;
import jetbrains.mps.smodel.runtime.ConstraintFunction;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class Identity_Constraints extends BaseConstraintsDescriptor {
  public Identity_Constraints() {
    super(CONCEPTS.Identity);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeParent, Boolean> calculateCanBeParentConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeParent, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull ConstraintContext_CanBeParent context, @Nullable CheckingNodeContext checkingNodeContext) {
        // The decision rests on the link and the child concept only; neither the parent nor the
        // child node is read.
        boolean result = staticCanBeAParent(context.getNode(), context.getChildNode(), context.getChildConcept(), context.getLink());
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeParentBreakingPoint);
        }
        return result;
      }
    };
  }
  private static boolean staticCanBeAParent(SNode node, SNode childNode, SAbstractConcept childConcept, SContainmentLink link) {
    // only classifier types can be covered
    if(link == LINKS.covers) return childConcept == CONCEPTS.ClassifierType;
    // Any link other than covers, including a null link, is accepted without looking at the child.
    return true;
  }


  /**
   * Pointer reported as the breaking node whenever the parent check returns false.
   */
  private final static SNodePointer canBeParentBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "6025140761567619540");


  private static final class CONCEPTS {
    /*package*/ static final SConcept Identity = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3551693089249896576L, "org.obdelor.objectflow.structure.Identity");
    /*package*/ static final SConcept ClassifierType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink covers = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3551693089249896576L, 3551693089258339309L, "covers");
  }
}
