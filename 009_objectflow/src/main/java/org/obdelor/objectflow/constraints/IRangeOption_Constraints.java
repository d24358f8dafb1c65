/*
 * Lets an IRangeOption be placed only where the enclosing BusinessProperty has a type that
 * OFXLegacyHelper.isInt accepts. The runtime gets the check from calculateCanBeChildConstraint.
 * staticCanBeAChild walks from the parent up to the BusinessProperty, reads its type child and
 * returns the helper's verdict. Refusals are marked with canBeChildBreakingPoint when a checking
 * context is given.
 */
package org.obdelor.objectflow.constraints;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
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
import org.obdelor.objectflow.util.OFXLegacyHelper;

public class IRangeOption_Constraints extends BaseConstraintsDescriptor {
  public IRangeOption_Constraints() {
    super(CONCEPTS.IRangeOption);
  }

  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        // Only parentNode affects the check; the other arguments are passed along unused.
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        if (!(result) && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // The search is inclusive, so the parent may itself be the BusinessProperty, and the nearest
    // one is used when properties are nested. The type node is read through a baseLanguage
    // containment link rather than one from this language.
    return OFXLegacyHelper.isInt(SLinkOperations.getTarget(SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.BusinessProperty, true, false), LINKS.type));
  }

  /**
   * Pointer given to the checking context when an IRangeOption is refused.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "2240344565676644964");

  /**
   * Handles for the constrained concept and the BusinessProperty concept whose type decides
   * placement.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept IRangeOption = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2240344565676644159L, "org.obdelor.objectflow.structure.IRangeOption");
    /*package*/ static final SConcept BusinessProperty = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, "org.obdelor.objectflow.structure.BusinessProperty");
  }

  /**
   * Handle for the baseLanguage containment link named type, read from the BusinessProperty found
   * above.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
  }
}
