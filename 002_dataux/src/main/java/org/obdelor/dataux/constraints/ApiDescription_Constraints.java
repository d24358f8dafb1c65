/*
 * Restricts which children an ApiDescription node accepts. Through its options link it takes only
 * nodes whose concept is exactly OptVersion, and every other link is left open. The constraint
 * function built by calculateCanBeParentConstraint delegates to staticCanBeAParent. On refusal, it
 * records canBeParentBreakingPoint in the checking context when one is given.
 */
package org.obdelor.dataux.constraints;

import java.util.Objects;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.CheckingNodeContext;
import jetbrains.mps.smodel.runtime.ConstraintContext_CanBeParent;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class ApiDescription_Constraints extends BaseConstraintsDescriptor {
  public ApiDescription_Constraints() {
    super(CONCEPTS.ApiDescription$7n);
  }

  protected jetbrains.mps.smodel.runtime.ConstraintFunction<ConstraintContext_CanBeParent, Boolean> calculateCanBeParentConstraint(
  
  ) {
    return new jetbrains.mps.smodel.runtime.ConstraintFunction<ConstraintContext_CanBeParent, Boolean>() {
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeParent context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = false;
        result = staticCanBeAParent(context.getNode(), context.getChildNode(), context.getChildConcept(), context.getLink());
        // Only a true result skips the breaking-point step, and a missing checking context leaves
        // the false result as the sole signal.
        if (result) {
          return true;
        }
        if (checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeParentBreakingPoint);
        }
        return false;
      }
    };
  }

  private static boolean staticCanBeAParent(SNode node, SNode childNode, SAbstractConcept childConcept, SContainmentLink downLink) {
    // Objects.equals also tolerates a null link, which falls to the else branch and is allowed.
    if (Objects.equals(downLink, LINKS.options$LL6)) {
      // isExactly compares the concept itself rather than its hierarchy. An OptVersion child
      // passes, but a concept that extends OptVersion is still refused in options.
      return SConceptOperations.isExactly(SNodeOperations.asSConcept(childConcept), CONCEPTS.OptVersion$pK);
    } else {
      // Links other than options impose no rule here, so any child concept is accepted through
      // them.
      return true;
    }
  }

  /**
   * Marks this rule as the source of a refused child in the checking report.
   */
  private static final SNodePointer canBeParentBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "7979398914377731076");

  private static final class CONCEPTS {
    static final SConcept ApiDescription$7n = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4050398188324041134L, "org.obdelor.dataux.structure.ApiDescription");
    static final SConcept OptVersion$pK = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7784207101902285036L, "org.obdelor.dataux.structure.OptVersion");
  }

  /**
   * Link handle for options, compared against downLink in staticCanBeAParent.
   */
  private static final class LINKS {
    static final SContainmentLink options$LL6 = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4050398188324041134L, 7979398914377719990L, "options");
  }
}
