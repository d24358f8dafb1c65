/*
 * Allows an IsNull node only directly under a DotExpression parent; the link it is held by is not
 * checked. The parent must also pass one of two tests: its operand is itself a DotExpression
 * ending in a BPRefIdReference, or the operand's computed type is accepted by
 * OFXLegacyHelper.isValueObject. calculateCanBeChildConstraint returns the function the framework
 * invokes. It passes the context to staticCanBeAChild and, when placement is refused and a
 * checking context is present, marks a fixed breaking-point node. The structural test runs first,
 * so the type checker is consulted only when that test fails.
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
import jetbrains.mps.typechecking.TypecheckingFacade;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.util.OFXLegacyHelper;

public class IsNull_Constraints extends BaseConstraintsDescriptor {
  public IsNull_Constraints() {
    super(CONCEPTS.IsNull);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        // Only parentNode drives the decision; node, concept and link are passed but unused.
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }
  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {

    // Any parent that is not a DotExpression is refused outright, so no type is ever computed for
    // it.
    if (SNodeOperations.isInstanceOf(parentNode, CONCEPTS.DotExpression)) {
      SNode theDot = SNodeOperations.cast(parentNode, CONCEPTS.DotExpression);
      // Structural case, for example a.r.<IsNull> where r is a BPRefIdReference: the parent's
      // operand a.r is a DotExpression with that operation, so the node is accepted without
      // running the type checker.
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(theDot, LINKS.operand), CONCEPTS.DotExpression) && SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(theDot, LINKS.operand), CONCEPTS.DotExpression), LINKS.operation), CONCEPTS.BPRefIdReference)) {
        return true;
      } else {
        // check if value object
        SNode t =   SNodeOperations.cast(TypecheckingFacade.getFromContext().getTypeOf(SLinkOperations.getTarget(theDot, LINKS.operand)), CONCEPTS.Type);
        // The operand's type comes from the typechecking facade and is cast to Type just above. If
        // isValueObject rejects it, control falls through to the final refusal.
        if(OFXLegacyHelper.isValueObject(t)) return true;
      }
    }
    // Reached for parents that are not dot expressions and for dot parents that pass neither test.
    return false;
  }

  /**
   * Pointer reported as the breaking node whenever the child check returns false.
   */
  private final static SNodePointer canBeChildBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "2196307635986299656");


  private static final class CONCEPTS {
    /*package*/ static final SConcept IsNull = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3292003893123123200L, "org.obdelor.objectflow.structure.IsNull");
    /*package*/ static final SConcept DotExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1197027756228L, "jetbrains.mps.baseLanguage.structure.DotExpression");
    /*package*/ static final SConcept BPRefIdReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7270431012770461291L, "org.obdelor.objectflow.structure.BPRefIdReference");
    /*package*/ static final SConcept Type = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068431790189L, "jetbrains.mps.baseLanguage.structure.Type");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink operand = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027771414L, "operand");
    /*package*/ static final SContainmentLink operation = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027833540L, "operation");
  }
}
