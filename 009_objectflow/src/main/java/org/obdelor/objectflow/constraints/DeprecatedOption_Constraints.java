/*
 * Restricts where a DeprecatedOption node may be placed in the model. The MPS constraints runtime
 * asks calculateCanBeChildConstraint for a check function, and that function defers to
 * staticCanBeAChild, which accepts the placement only when the prospective parent is inside a
 * BusinessProperty. When the answer is no and a checking context is supplied, the function also
 * records canBeChildBreakingPoint on it so the refusing rule can be located.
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

public class DeprecatedOption_Constraints extends BaseConstraintsDescriptor {
  public DeprecatedOption_Constraints() {
    // Registers this descriptor for the DeprecatedOption concept, so the runtime consults it only
    // for nodes of that concept.
    super(CONCEPTS.DeprecatedOption);
  }

  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // The checking context is optional; when it is present and the placement is refused, it is
        // told which constraint node refused it.
        if (!(result) && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // The ancestor search is inclusive, so the parent itself counts: a DeprecatedOption directly
    // under a BusinessProperty passes, as does one nested at any depth below it. node,
    // childConcept and link play no part in the answer.
    return SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.BusinessProperty, true, false) != null;
  }

  /**
   * Fixed pointer into the constraints model, handed to the checking context on a refusal.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "7687690754609935594");

  /**
   * Concept handles resolved once from language and concept ids and used by the ancestor check
   * above.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept DeprecatedOption = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3674496190758645956L, "org.obdelor.objectflow.structure.DeprecatedOption");
    /*package*/ static final SConcept BusinessProperty = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, "org.obdelor.objectflow.structure.BusinessProperty");
  }
}
