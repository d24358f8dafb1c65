/*
 * Decides whether an ObjectMeta node may be placed under a given parent.
 * calculateCanBeChildConstraint returns a function that MPS invokes with the candidate child, its
 * parent, concept and link. That function delegates to staticCanBeAChild, which treats the parent
 * as a DotExpression and asks baseLanguage behaviour for the expression's classifier. Placement is
 * accepted only when that classifier is an IOFXObject, and a rejection marks one fixed rule node
 * as the breaking point.
 */
package org.obdelor.objectflow.constraints;

import jetbrains.mps.baseLanguage.behavior.DotExpression__BehaviorDescriptor;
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

public class ObjectMeta_Constraints extends BaseConstraintsDescriptor {
  public ObjectMeta_Constraints() {
    super(CONCEPTS.ObjectMeta);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    // The function keeps no state; its answer depends only on the context passed in.
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @Override
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // The checking context may be null when only the boolean is wanted, so the breaking point
        // is recorded only when a context exists.
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  // only allowed behind a dot expression whose operand's classifier is an objectflow object
  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // getClassifier is a behaviour method invoked through its descriptor with no arguments; the
    // result is cast to SNode, and the check below covers an operand with no classifier.
    SNode exp = (SNode) DotExpression__BehaviorDescriptor.getClassifier_idhEwIPI9.invoke(SNodeOperations.cast(parentNode, CONCEPTS.DotExpression), new Object[0]);
    // Example: in obj.meta, if obj's classifier is a concept implementing IOFXObject the result is
    // true, while an ordinary Java class gives false; isInstanceOf also accepts sub-concepts.
    if (exp != null && SNodeOperations.isInstanceOf(exp, CONCEPTS.IOFXObject)) {
      return true;
    }
    return false;
  }

  /**
   * A single static pointer is shared by all invocations; it names the rule node shown when the
   * child check fails.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "6855023620829336228");

  /**
   * DotExpression belongs to baseLanguage, so its leading language id pair differs from the
   * objectflow concepts.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ObjectMeta = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6855023620829296283L, "org.obdelor.objectflow.structure.ObjectMeta");
    /*package*/ static final SConcept DotExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1197027756228L, "jetbrains.mps.baseLanguage.structure.DotExpression");
    /*package*/ static final SInterfaceConcept IOFXObject = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L, "org.obdelor.objectflow.structure.IOFXObject");
  }
}
