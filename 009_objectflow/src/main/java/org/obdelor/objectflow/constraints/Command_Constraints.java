/*
 * Limits what may be placed in a Command's defaultColor slot and leaves every other child slot of
 * a Command open. calculateCanBeParentConstraint wraps the static check in a ConstraintFunction.
 * When the check refuses a child and the caller supplied a checking context, the function records
 * a fixed node pointer as the breaking node, so the refusal can be traced back to the rule that
 * caused it.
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


public class Command_Constraints extends BaseConstraintsDescriptor {
  public Command_Constraints() {
    super(CONCEPTS.Command);
  }


  /**
   * A new function object is returned per call; it keeps no state, so each invoke depends only on
   * its arguments.
   */
  protected ConstraintFunction<ConstraintContext_CanBeParent, Boolean> calculateCanBeParentConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeParent, Boolean>() {
      @Override
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeParent context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = staticCanBeAParent(context.getNode(), context.getChildNode(), context.getChildConcept(), context.getLink());
        // The checking context may be null, so the breaking node is recorded only when a context
        // exists and the answer is false; an allowed child never sets it.
        if (!(result) && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeParentBreakingPoint);
        }
        return result;
      }
    };
  }

  // the defaultColor child may only be a status constant or a color reference
  private static boolean staticCanBeAParent(SNode node, SNode childNode, SAbstractConcept childConcept, SContainmentLink link) {
    // Neither node nor childNode is consulted; only the target link and the child's concept
    // decide.
    if (link == LINKS.defaultColor) {
      // Example: a ColorReference child under defaultColor gives true, and any other concept there
      // gives false. The == test is exact, so subconcepts of the two listed concepts are refused
      // as well.
      return childConcept == CONCEPTS.StatusConstReference || childConcept == CONCEPTS.ColorReference;
    }
    // A child in any link other than defaultColor is accepted whatever its concept.
    return true;
  }
  /**
   * Uses the same model reference string as the scope validator in
   * CommandUrlParamOption_Constraints, with a different node id.
   */
  private static final SNodePointer canBeParentBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "4862154259448066212");

  private static final class CONCEPTS {
    /*package*/ static final SConcept Command = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, "org.obdelor.objectflow.structure.Command");
    /*package*/ static final SConcept ColorReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4862154259428332765L, "org.obdelor.objectflow.structure.ColorReference");
    /*package*/ static final SConcept StatusConstReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, "org.obdelor.objectflow.structure.StatusConstReference");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink defaultColor = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 4873800708640209291L, "defaultColor");
  }
}
