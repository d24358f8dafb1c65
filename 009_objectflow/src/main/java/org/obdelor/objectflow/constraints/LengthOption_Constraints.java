/*
 * Decides whether a LengthOption node may be placed under a given parent. The can-be-child
 * function hands the node, parent, concept and link to a static check and returns its boolean.
 * When the check refuses and the caller passed a checking context, the function records a fixed
 * pointer as the breaking node. That pointer lets diagnostics point at the rule that failed.
 * Acceptance depends on finding an IOFXObject at or above the parent.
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
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.util.OFXLegacyHelper;

public class LengthOption_Constraints extends BaseConstraintsDescriptor {
  /**
   * This is a static pointer to the declaring constraint node, shared by every invocation. It is
   * reported as the breaking node whenever placement is refused.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "7687690754609935791");

  public LengthOption_Constraints() {
    super(CONCEPTS.LengthOption);
  }

  @Nullable
  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @Override
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = LengthOption_Constraints.staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // The breaking node is set only on refusal, and only when a checking context exists. A
        // caller without one just receives false.
        if (!(result) && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    SNode prop = SLinkOperations.getTarget(SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.BusinessProperty, true, false), LINKS.type);
    OFXLegacyHelper.isString(prop);
    // The search includes parentNode itself, so placing the option directly under an IOFXObject
    // already passes. The walk then continues through all further ancestors.
    SNode objParent = SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.IOFXObject, true, false);
    // Example: an option whose parent chain has no IOFXObject at any level is rejected. An option
    // two levels below an IOFXObject is accepted.
    if (objParent == null) {
      return false;
    }
    return true;
  }

  private static final class CONCEPTS {
    static final SConcept LengthOption = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8614254524338490549L, "org.obdelor.objectflow.structure.LengthOption");
    static final SConcept BusinessProperty = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, "org.obdelor.objectflow.structure.BusinessProperty");
    /**
     * IOFXObject is an interface concept, so the ancestor match succeeds for any concept that
     * implements it.
     */
    static final SInterfaceConcept IOFXObject = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L, "org.obdelor.objectflow.structure.IOFXObject");
  }

  private static final class LINKS {
    /**
     * This uses the same ids as the baseLanguage Property concept's type containment link, so it
     * reads the declared type of the enclosing BusinessProperty.
     */
    static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
  }
}
