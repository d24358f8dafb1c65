/*
 * Limits where an OppositeOption may be inserted: the parent, or its nearest ancestor, must be a
 * BusinessProperty whose type child OFXLegacyHelper.isEntityOrViewReference accepts. When the
 * answer is no and a checking context is present, a fixed rule node is recorded as the cause.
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

public class OppositeOption_Constraints extends BaseConstraintsDescriptor {
  public OppositeOption_Constraints() {
    // Binds these rules to the OppositeOption concept.
    super(CONCEPTS.OppositeOption$oS);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable final CheckingNodeContext checkingNodeContext) {
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // Only a refusal with a supplied checking context records the breaking node; an allowed
        // child leaves the context untouched.
        if (!(result) && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(final SNode node, final SNode parentNode, final SAbstractConcept childConcept, final SContainmentLink link) {
    // The ancestor search counts the parent itself, so an option placed directly in a
    // BusinessProperty reads that property's type; the verdict on the type comes entirely from the
    // helper.
    return OFXLegacyHelper.isEntityOrViewReference(SLinkOperations.getTarget(SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.BusinessProperty$fO, true, false), LINKS.type$jbq$));
  }
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "7687690754609936074");

  private static final class CONCEPTS {
    /*package*/ static final SConcept OppositeOption$oS = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3262649880239917894L, "org.obdelor.objectflow.structure.OppositeOption");
    /*package*/ static final SConcept BusinessProperty$fO = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, "org.obdelor.objectflow.structure.BusinessProperty");
  }

  /**
   * Holds the type child link read from the enclosing BusinessProperty.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink type$jbq$ = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
  }
}
