/*
 * Limits which children a ColorPpOption accepts. In its color child, only nodes whose concept is
 * exactly StatusConstReference or ColorReference are allowed, and every other child link accepts
 * any concept. calculateCanBeParentConstraint hands the framework a function that asks
 * staticCanBeAParent and, on refusal, records a breaking node pointing at the rule.
 */
package org.obdelor.dataux.constraints;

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


public class ColorPpOption_Constraints extends BaseConstraintsDescriptor {
  public ColorPpOption_Constraints() {
    super(CONCEPTS.ColorPpOption);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeParent, Boolean> calculateCanBeParentConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeParent, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull ConstraintContext_CanBeParent context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = ColorPpOption_Constraints.staticCanBeAParent(context.getNode(), context.getChildNode(), context.getChildConcept(), context.getLink());
        // A breaking node is recorded only when the check fails and a checking context is present;
        // without a context the false result is returned alone.
        if (!(result) && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeParentBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAParent(SNode node, final SNode childNode, SAbstractConcept childConcept, SContainmentLink link) {
    // Identity comparison means only these exact concepts pass. For example, a
    // StatusConstReference child in color yields true, while any other concept in that link yields
    // false, including one derived from either allowed concept.
    if (link == LINKS.color) {
      return childConcept == CONCEPTS.StatusConstReference || childConcept == CONCEPTS.ColorReference;
    }
    // Children in links other than color are not restricted by this descriptor.
    return true;
  }

  /**
   * Locates the rule's node in the constraints model, by model reference and node id, for tracing
   * a failed check.
   */
  private final static SNodePointer canBeParentBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "4862154259448217929");

  /**
   * Concept handles built from ids plus qualified names: the option concept this descriptor is
   * registered for, and the two concepts allowed under color.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ColorPpOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 186921216802513445L, "org.obdelor.dataux.structure.ColorPpOption");
    /*package*/ static final SConcept ColorReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4862154259428332765L, "org.obdelor.objectflow.structure.ColorReference");
    /*package*/ static final SConcept StatusConstReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, "org.obdelor.objectflow.structure.StatusConstReference");
  }

  /**
   * Handle for the color child link, the one link whose children are checked.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink color = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 186921216802513445L, 4862154259448213895L, "color");
  }
}
