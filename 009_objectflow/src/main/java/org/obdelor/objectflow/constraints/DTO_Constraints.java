/*
 * Limits what a DTO may hold in its member link to instance methods, constructors and placeholder
 * members. calculateCanBeParentConstraint wraps staticCanBeAParent in a constraint function. When
 * the answer is false and a checking context is present, it records canBeParentBreakingPoint
 * before returning. Children placed through any other link are always allowed.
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

public class DTO_Constraints extends BaseConstraintsDescriptor {
  public DTO_Constraints() {
    super(CONCEPTS.DTO);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeParent, Boolean> calculateCanBeParentConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeParent, Boolean>() {
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeParent context, @Nullable CheckingNodeContext checkingNodeContext) {
        // The outcome depends only on the child concept and the link.
        boolean result = staticCanBeAParent(context.getNode(), context.getChildNode(), context.getChildConcept(), context.getLink());
        // Without a checking context the refusal is still returned, just with no breaking node
        // recorded.
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeParentBreakingPoint);
        }
        return result;
      }
    };
  }
  private static boolean staticCanBeAParent(SNode node, SNode childNode, SAbstractConcept childConcept, SContainmentLink link) {
    // The link is compared by identity with the member link declared in LINKS.
    if (link == LINKS.member) {
      // A match needs the exact concept, so a sub-concept of one of these three is refused, as is
      // any other concept under member.
      if (childConcept != CONCEPTS.InstanceMethodDeclaration && childConcept != CONCEPTS.ConstructorDeclaration && childConcept != CONCEPTS.PlaceholderMember) {
        return false;
      }
      return true;
    }
    // For example, a ConstructorDeclaration under member returns true at the inner return, while
    // any concept under a different link reaches this line and is accepted.
    return true;
  }
  /**
   * This pointer is reported for every refused child of a DTO.
   */
  private static final SNodePointer canBeParentBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "6532710743568632329");
  private static final class LINKS {
    /*package*/ static final SContainmentLink member = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107461130800L, 5375687026011219971L, "member");
  }
  private static final class CONCEPTS {
    /*package*/ static final SConcept DTO = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5225022991485184063L, "org.obdelor.objectflow.structure.DTO");
    /*package*/ static final SConcept InstanceMethodDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123165L, "jetbrains.mps.baseLanguage.structure.InstanceMethodDeclaration");
    /*package*/ static final SConcept ConstructorDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123140L, "jetbrains.mps.baseLanguage.structure.ConstructorDeclaration");
    /*package*/ static final SConcept PlaceholderMember = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1465982738277781862L, "jetbrains.mps.baseLanguage.structure.PlaceholderMember");
  }
}
