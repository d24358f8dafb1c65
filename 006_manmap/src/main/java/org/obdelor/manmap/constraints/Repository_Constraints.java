/*
 * Controls which children a Repository node accepts in the member containment link. The framework
 * calls calculateCanBeParentConstraint. Its function passes the parent, the child, the child
 * concept and the link to staticCanBeAParent. On a refusal it records a breaking node so the
 * failure can be traced to the constraint that caused it. Links other than member are not
 * restricted here.
 */
package org.obdelor.manmap.constraints;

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

public class Repository_Constraints extends BaseConstraintsDescriptor {
  public Repository_Constraints() {
    super(CONCEPTS.Repository);
  }

  /**
   * Wraps the static check in the framework's function shape and adds breaking-node reporting on
   * failure.
   */
  protected ConstraintFunction<ConstraintContext_CanBeParent, Boolean> calculateCanBeParentConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeParent, Boolean>() {
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeParent context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = staticCanBeAParent(context.getNode(), context.getChildNode(), context.getChildConcept(), context.getLink());
        // checkingNodeContext is nullable, so the breaking node is recorded only when a context
        // was supplied and the check failed.
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeParentBreakingPoint);
        }
        return result;
      }
    };
  }

  /**
   * Accepts anything outside the member link. Inside member, the child concept must be exactly one
   * of six concepts; for example, SqlStringField in member returns true, and any concept not in
   * the list returns false. Because the test compares concepts directly, a subconcept of a listed
   * concept counts as a different concept and is refused.
   */
  private static boolean staticCanBeAParent(SNode node, SNode childNode, SAbstractConcept childConcept, SContainmentLink link) {
    if (link == LINKS.member) {
      if (childConcept != CONCEPTS.RepositoryInstanceMethodDeclaration && childConcept != CONCEPTS.NoKeyMapperField && childConcept != CONCEPTS.SqlStringField && childConcept != CONCEPTS.RowMapperField && childConcept != CONCEPTS.PlaceholderMember && childConcept != CONCEPTS.FieldDeclaration) {
        return false;
      }
    }
    return true;
  }

  /**
   * Node in the constraints model that is reported as the cause when the parent check fails.
   */
  private static final SNodePointer canBeParentBreakingPoint = new SNodePointer("r:2d7fa455-de88-49b2-9cd4-20492406690c(org.obdelor.manmap.constraints)", "4421815423110348688");

  /**
   * Handles for Repository and the six child concepts accepted under member; two of them share the
   * language ids of the base language.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Repository = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4421815423107469587L, "org.obdelor.manmap.structure.Repository");
    /*package*/ static final SConcept FieldDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068390468200L, "jetbrains.mps.baseLanguage.structure.FieldDeclaration");
    /*package*/ static final SConcept RepositoryInstanceMethodDeclaration = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4421815423107469588L, "org.obdelor.manmap.structure.RepositoryInstanceMethodDeclaration");
    /*package*/ static final SConcept NoKeyMapperField = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 781751828139414632L, "org.obdelor.manmap.structure.NoKeyMapperField");
    /*package*/ static final SConcept SqlStringField = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 2153030403787864429L, "org.obdelor.manmap.structure.SqlStringField");
    /*package*/ static final SConcept RowMapperField = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 2153030403787874161L, "org.obdelor.manmap.structure.RowMapperField");
    /*package*/ static final SConcept PlaceholderMember = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1465982738277781862L, "jetbrains.mps.baseLanguage.structure.PlaceholderMember");
  }

  /**
   * The containment link being checked, declared under the same language ids as FieldDeclaration.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink member = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107461130800L, 5375687026011219971L, "member");
  }
}
