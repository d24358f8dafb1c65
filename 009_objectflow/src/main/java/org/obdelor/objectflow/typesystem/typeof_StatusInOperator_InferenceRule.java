/*
 * Types a StatusOfOperator node as boolean and checks that its statusLeftSide child has a status
 * type. The node's own type is fixed immediately through an equation. The left-side check waits
 * until that child's type is concrete and then reports an error on the operator node when the type
 * is not a StatusType. Only the left side is examined here.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractInferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;
import jetbrains.mps.typesystem.inference.EquationInfo;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class typeof_StatusInOperator_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_StatusInOperator_InferenceRule() {
  }

  public void applyRule(final SNode statusInOperator, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // in operator is always of type boolean
    {
      SNode nodeToCheck_1426671888330 = statusInOperator;
      EquationInfo info_1426671888331 = new EquationInfo(nodeToCheck_1426671888330, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "7919209473521416780", 0, null);
      // Fixes the type regardless of the operands, so the operator's boolean result type holds
      // even when the left-side check later fails.
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck_1426671888330, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "7919209473521416395", true), createBooleanTypeNode(), info_1426671888331);
    }
    // left side has to be of StatusType
    {
      // Obtains the left child's type, which may still be an unresolved type variable at this
      // point.
      SNode typeLeft_1426632418748 = typeCheckingContext.typeOf(SLinkOperations.getTarget(statusInOperator, LINKS.statusLeftSide), "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "7919209473521539398", true);
      // The callback runs only once the type is concrete. Testing the concept earlier could see a
      // variable instead of a real type node.
      typeCheckingContext.whenConcrete(typeLeft_1426632418748, () -> {
        // getExpandedNode yields the resolved type node, and the concept test passes for
        // StatusType and its sub-concepts.
        if (!(SNodeOperations.isInstanceOf(typeCheckingContext.getExpandedNode(typeLeft_1426632418748), CONCEPTS.StatusType))) {
          MessageTarget errorTarget = new NodeMessageTarget();
          // Attaches the error to the operator node as a whole, not to the left child whose type
          // is wrong.
          typeCheckingContext.reportTypeError(statusInOperator, "Left side of in operator has to be of status type.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "7919209473521542649", null, errorTarget);
        }
      }, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "7919209473521539328", false, false);
    }
  }

  /**
   * Creates a new BooleanType node on each call, so the equation's type node is never shared.
   */
  private static SNode createBooleanTypeNode() {
    SNode result = null;
    SNodeBuilder b = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534644030L, "BooleanType"));

    result = b.getResult();
    return result;
  }

  public SAbstractConcept getApplicableConcept() {
    // Applies to StatusOfOperator, together with any sub-concept through the check below.
    return CONCEPTS.StatusOfOperator;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink statusLeftSide = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7919209473516657270L, 7919209473516657283L, "statusLeftSide");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept StatusType = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307800381L, "org.obdelor.objectflow.structure.StatusType");
    /*package*/ static final SConcept StatusOfOperator = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473516657270L, "org.obdelor.objectflow.structure.StatusOfOperator");
  }
}
