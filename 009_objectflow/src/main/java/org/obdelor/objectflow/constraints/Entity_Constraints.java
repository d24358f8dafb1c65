/*
 * Limits what an Entity node may hold through the baseLanguage member link. Unlike the child-side
 * checks, this is a can-be-parent constraint. The runtime passes the prospective child's concept
 * and the link, and staticCanBeAParent accepts only instance methods, constructors and placeholder
 * members in member, while leaving every other link unrestricted. A refusal sets
 * canBeParentBreakingPoint on the checking context when one is given.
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

public class Entity_Constraints extends BaseConstraintsDescriptor {
  public Entity_Constraints() {
    super(CONCEPTS.Entity);
  }

  protected ConstraintFunction<ConstraintContext_CanBeParent, Boolean> calculateCanBeParentConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeParent, Boolean>() {
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeParent context, @Nullable CheckingNodeContext checkingNodeContext) {
        // The entity is context.getNode(). The decision is taken from the child's concept and the
        // target link, not from the child node's content.
        boolean result = staticCanBeAParent(context.getNode(), context.getChildNode(), context.getChildConcept(), context.getLink());
        if (!(result) && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeParentBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAParent(SNode node, SNode childNode, SAbstractConcept childConcept, SContainmentLink link) {
    // The link is compared by reference identity with the member constant below.
    if ((link == LINKS.member)) {
      // This is an exact match against three baseLanguage concepts, so a field declaration offered
      // for member falls through to false. A concept that extends one of these is a different
      // concept object and also fails this comparison.
      if (childConcept == CONCEPTS.InstanceMethodDeclaration || childConcept == CONCEPTS.ConstructorDeclaration || childConcept == CONCEPTS.PlaceholderMember) {
        return true;
      }
      return false;
    }
    // Children in any other link of the Entity are accepted without further checks.
    return true;
  }

  /**
   * Pointer set on the checking context when a child is refused.
   */
  private static final SNodePointer canBeParentBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "6532710743568606298");

  /**
   * Handles for the Entity concept and the three baseLanguage member concepts the member check
   * admits.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Entity = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L, "org.obdelor.objectflow.structure.Entity");
    /*package*/ static final SConcept InstanceMethodDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123165L, "jetbrains.mps.baseLanguage.structure.InstanceMethodDeclaration");
    /*package*/ static final SConcept ConstructorDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123140L, "jetbrains.mps.baseLanguage.structure.ConstructorDeclaration");
    /*package*/ static final SConcept PlaceholderMember = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1465982738277781862L, "jetbrains.mps.baseLanguage.structure.PlaceholderMember");
  }

  /**
   * Handle for the baseLanguage containment link named member that the parent check keys on.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink member = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107461130800L, 5375687026011219971L, "member");
  }
}
