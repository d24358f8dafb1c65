/*
 * Allows a ServiceInstanceMethodDeclaration node only directly under a Service node. The platform
 * calls the function from calculateCanBeChildConstraint with the proposed node, its parent,
 * concept and link. staticCanBeAChild decides from the parent alone, and a refusal records a
 * breaking point. Service_Constraints mirrors this rule, since its member rule lists this concept
 * among the children a Service accepts.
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

public class ServiceInstanceMethodDeclaration_Constraints extends BaseConstraintsDescriptor {
  public ServiceInstanceMethodDeclaration_Constraints() {
    super(CONCEPTS.serviceInstanceMethodDeclaration);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // The breaking node is recorded only on refusal and only when the caller supplied a
        // checking context; with a null context the false result is still returned.
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  /**
   * Only the immediate parent is tested, not further ancestors, so a method placed inside some
   * other node within a Service is refused; isInstanceOf also accepts concepts derived from
   * Service.
   */
  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    return SNodeOperations.isInstanceOf(parentNode, CONCEPTS.service);
  }
  /**
   * Node in the constraints model handed to the checking context when this check fails.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "8796175910513703810");

  private static final class CONCEPTS {
    /*package*/ static final SConcept serviceInstanceMethodDeclaration = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473506305655L, "org.obdelor.objectflow.structure.ServiceInstanceMethodDeclaration");
    /*package*/ static final SConcept service = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4517030675489743647L, "org.obdelor.objectflow.structure.Service");
  }
}
