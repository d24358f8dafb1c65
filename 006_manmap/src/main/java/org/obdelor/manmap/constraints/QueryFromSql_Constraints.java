/*
 * Limits what a QueryFromSql node may hold in its packaging child link. The can-be-parent function
 * built here passes the parent, candidate child, child concept and link to a static check. On
 * rejection, and only when a checking context is supplied, it records a fixed breaking-point node
 * on that context. Children in any other link are always accepted.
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

public class QueryFromSql_Constraints extends BaseConstraintsDescriptor {
  public QueryFromSql_Constraints() {
    super(CONCEPTS.QueryFromSql);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeParent, Boolean> calculateCanBeParentConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeParent, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull ConstraintContext_CanBeParent context, @Nullable CheckingNodeContext checkingNodeContext) {
        // The outcome is decided by the candidate's concept and the link. childNode is forwarded
        // but never read.
        boolean result = staticCanBeAParent(context.getNode(), context.getChildNode(), context.getChildConcept(), context.getLink());
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeParentBreakingPoint);
        }
        return result;
      }
    };
  }

  @SuppressWarnings("RedundantIfStatement")
  private static boolean staticCanBeAParent(SNode node, SNode childNode, SAbstractConcept childConcept, final SContainmentLink link) {
    // The link is compared by identity with the packaging handle declared in LINKS.
    if (link == LINKS.packaging) {
      // Exactly these three concepts pass, and they are compared with ==, so no subconcept check
      // is made. For example, a ClosureLiteral proposed for packaging gets true, while any other
      // concept proposed there gets false.
      if ((childConcept == CONCEPTS.RowMapperFieldRef) || (childConcept == CONCEPTS.ClosureLiteral) || (childConcept == CONCEPTS.NoKeyMapperFieldRef)) {
        return true;
      } else {
        return false;
      }
    }
    // Any link other than packaging puts no limit on the child concept.
    return true;
  }

  private static final SNodePointer canBeParentBreakingPoint = new SNodePointer("r:2d7fa455-de88-49b2-9cd4-20492406690c(org.obdelor.manmap.constraints)", "8489315365187676731");

  private static final class CONCEPTS {
    /*package*/ static final SConcept QueryFromSql = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4381394697191783829L, "org.obdelor.manmap.structure.QueryFromSql");
    /*package*/ static final SConcept NoKeyMapperFieldRef = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 781751828146429235L, "org.obdelor.manmap.structure.NoKeyMapperFieldRef");
    /*package*/ static final SConcept RowMapperFieldRef = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8489315365185875648L, "org.obdelor.manmap.structure.RowMapperFieldRef");
    /*package*/ static final SConcept ClosureLiteral = MetaAdapterFactory.getConcept(-200093298712821347L, -8038623698278341771L, 1199569711397L, "jetbrains.mps.baseLanguage.closures.structure.ClosureLiteral");
  }

  /**
   * packaging is the only link that staticCanBeAParent inspects.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink packaging = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 4381394697191783829L, 4658368375971480334L, "packaging");
  }
}
