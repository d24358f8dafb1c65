/*
 * Prevents configuration sections from nesting. A can-be-child function delegates to a static
 * check that accepts a new OFXConfigSection only when neither the parent nor any ancestor is
 * already an OFXConfigSection. On refusal, when a checking context is given, it records a fixed
 * pointer to the rule as the breaking node. The same concept constant serves as both the
 * constrained concept and the one searched for.
 */
package org.obdelor.objectflow.constraints;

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

public class OFXConfigSection_Constraints extends BaseConstraintsDescriptor {
  /**
   * This is the shared pointer to the declaring constraint node, reported whenever nesting is
   * refused.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "478945708906994246");

  public OFXConfigSection_Constraints() {
    super(CONCEPTS.OFXConfigSection);
  }

  @Nullable
  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @Override
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = OFXConfigSection_Constraints.staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // The breaking node is set only for a refusal that comes with a checking context.
        if (!(result) && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // Because the search includes parentNode itself, a section placed directly inside another
    // section is rejected. A section at the top of a model, with no section in its parent chain,
    // is accepted.
    return SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.OFXConfigSection, true, false) == null;
  }

  private static final class CONCEPTS {
    static final SConcept OFXConfigSection = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 478945708906907667L, "org.obdelor.objectflow.structure.OFXConfigSection");
  }
}
