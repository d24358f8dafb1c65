/*
 * Allows a run-command node only beneath a node that can run commands. The can-be-child function
 * delegates to staticCanBeAChild. When the check refuses and a checking context is given, the
 * function records this rule's breaking point in that context. No reference scopes are defined
 * here.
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
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class OFXRunCmd_Constraints extends BaseConstraintsDescriptor {
  public OFXRunCmd_Constraints() {
    super(CONCEPTS.OFXRunCmd);
  }

  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild _context, @Nullable CheckingNodeContext checkingNodeContext) {
        // All parts of the context are passed on, though only the parent affects the outcome.
        boolean result = staticCanBeAChild(_context.getNode(), _context.getParentNode(), _context.getConcept(), _context.getLink());
        // A null checking context means nobody collects the reason, so only the boolean is
        // returned.
        if (result == false && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(OFXRunCmd_Constraints.canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, final SAbstractConcept childConcept, SContainmentLink link) {
    // The inclusion flag is true, so parentNode itself counts: a direct ICanRunCommands parent
    // qualifies, as does any further ancestor that implements the interface.
    return SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.ICanRunCommands, true, false) != null;
  }

  /**
   * Opaque id of the rule node reported when placement is refused.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "4503841283130252561");

  /**
   * ICanRunCommands is an interface concept, so the ancestor test above accepts every concept that
   * implements it.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXRunCmd = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 9110730801960129924L, "org.obdelor.objectflow.structure.OFXRunCmd");
    /*package*/ static final SInterfaceConcept ICanRunCommands = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 7519291481570500946L, "org.obdelor.objectflow.structure.ICanRunCommands");

    private CONCEPTS() {
    }
  }
}
