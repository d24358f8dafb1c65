/*
 * Allows a FieldOption node only somewhere below an EntityMapping or an IOptionsProvider. The
 * can-be-child function handed to the framework delegates the decision to staticCanBeAChild. When
 * the check fails under a checking context, the function marks the stored breaking point so that
 * the rejection is tied to this rule's definition.
 */
package org.obdelor.manmap.constraints;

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

public class FieldOption_Constraints extends BaseConstraintsDescriptor {
  /**
   * Points at the constraint definition node; it is handed to the checking context only when a
   * placement is rejected.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:2d7fa455-de88-49b2-9cd4-20492406690c(org.obdelor.manmap.constraints)", "781751828143716976");

  public FieldOption_Constraints() {
    super(CONCEPTS.FieldOption);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        if (!result) {
          // The checking context may be null; then a rejection is simply returned and no breaking
          // node is recorded.
          if (checkingNodeContext != null) {
            checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
          }
        }
        return result;
      }
    };
  }

  /**
   * The decision rests on the parent alone. The search starts at the parent itself and climbs
   * toward the root, succeeding at the first node that is an EntityMapping or implements
   * IOptionsProvider. For example, a parent several levels below an EntityMapping is accepted,
   * while a parent with neither kind of node anywhere above it is rejected.
   */
  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    return (SNodeOperations.getNodeAncestorWhereConceptInList(parentNode, new SAbstractConcept[]{CONCEPTS.EntityMapping, CONCEPTS.IOptionsProvider}, true, false) != null);
  }

  /**
   * IOptionsProvider is an interface concept, so any concept implementing it matches in the
   * ancestor search alongside EntityMapping.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept FieldOption = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082375238L, "org.obdelor.manmap.structure.FieldOption");
    /*package*/ static final SConcept EntityMapping = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900209258L, "org.obdelor.manmap.structure.EntityMapping");
    /*package*/ static final SInterfaceConcept IOptionsProvider = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 312461953122533452L, "org.obdelor.manmap.structure.IOptionsProvider");
  }
}
