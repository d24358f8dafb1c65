/*
 * Decides whether a DynColorDOption node may be placed under a given parent. The descriptor is
 * bound to that concept, and its can-be-child function forwards the parent to a static test. When
 * that test fails, a pointer to the rule's source node is also recorded. A parent qualifies only
 * when it is a StringDelegate or BigDecimalDelegate (or a subconcept of either) and has a Table
 * somewhere above it.
 */
package org.obdelor.dataux.constraints;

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

public class DynColorDOption_Constraints extends BaseConstraintsDescriptor {
  public DynColorDOption_Constraints() {
    super(CONCEPTS.dynColorDOption);
  }


  /**
   * Returns a new stateless function object on each call, so its answer depends only on the
   * context handed to invoke.
   */
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @Override
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // The checking context may be null. In that case only the boolean comes back and no
        // breaking node is set.
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(DynColorDOption_Constraints.canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // Only the parent node is consulted. The Table search starts above the parent because of the
    // false inclusion flag. For example, a StringDelegate inside a Table gives true. A
    // StringDelegate with no Table above it gives false, and so does a Table-nested parent of any
    // other concept.
    return SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.table$eQ, false, false) != null && (SNodeOperations.isInstanceOf(parentNode, CONCEPTS.stringDelegate$bC) || SNodeOperations.isInstanceOf(parentNode, CONCEPTS.bigDecimalDelegate$pg));
  }

  /**
   * Points to the node that defines this rule. It is handed to the checking context as the
   * breaking node whenever the check fails.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "9204339552759335818");
  /**
   * Concept handles used by the constructor and the checks, each built once from the language id
   * pair, the concept id and the qualified name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept dynColorDOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 9204339552759334538L, "org.obdelor.dataux.structure.DynColorDOption");
    /*package*/ static final SConcept bigDecimalDelegate$pg = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489720305L, "org.obdelor.dataux.structure.BigDecimalDelegate");
    /*package*/ static final SConcept stringDelegate$bC = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489720306L, "org.obdelor.dataux.structure.StringDelegate");
    /*package*/ static final SConcept table$eQ = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629545L, "org.obdelor.dataux.structure.Table");
  }
}
