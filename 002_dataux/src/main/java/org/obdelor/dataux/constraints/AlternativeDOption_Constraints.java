/*
 * Limits where AlternativeDOption nodes may be placed. A node is accepted as a child only when the
 * ancestor search from the intended parent finds a ReferenceDelegate or a StatusDelegate.
 * calculateCanBeChildConstraint wraps staticCanBeAChild in a constraint function. When the check
 * fails, that function records canBeChildBreakingPoint in the checking context, if one is
 * supplied, so the refusal points to this rule.
 */
package org.obdelor.dataux.constraints;

import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.CheckingNodeContext;
import jetbrains.mps.smodel.runtime.ConstraintContext_CanBeChild;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class AlternativeDOption_Constraints extends BaseConstraintsDescriptor {
  public AlternativeDOption_Constraints() {
    super(CONCEPTS.AlternativeDOption$eX);
  }

  protected jetbrains.mps.smodel.runtime.ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint(
  
  ) {
    return new jetbrains.mps.smodel.runtime.ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = false;
        // A true result returns at once without touching the checking context.
        result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        if (result) {
          return true;
        }
        // Callers may pass no checking context, and then the refusal is reported only by the false
        // result.
        if (checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return false;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink containmentLink) {
    // The decision depends on parentNode and the nodes above it. A match on either listed concept
    // accepts, so a parent nested at any depth inside a StatusDelegate passes, while a parent with
    // neither concept above it fails.
    return jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations.getNodeAncestorWhereConceptInList(parentNode, new SAbstractConcept[]{CONCEPTS.ReferenceDelegate$0R, CONCEPTS.StatusDelegate$7u} ,true, false) != null;
  }

  /**
   * Reported as the breaking node when placement is refused.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "7314559125541279114");

  /**
   * Concept handles resolved once when the class loads and shared by the constructor and the
   * ancestor search.
   */
  private static final class CONCEPTS {
    static final SConcept AlternativeDOption$eX = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7314559125541274541L, "org.obdelor.dataux.structure.AlternativeDOption");
    static final SConcept ReferenceDelegate$0R = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566804L, "org.obdelor.dataux.structure.ReferenceDelegate");
    static final SConcept StatusDelegate$7u = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566805L, "org.obdelor.dataux.structure.StatusDelegate");
  }
}
