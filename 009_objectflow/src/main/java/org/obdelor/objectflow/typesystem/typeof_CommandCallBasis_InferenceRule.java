/*
 * Type-checks a command call by comparing its actual arguments with the parameters of the command
 * it references. The call is checked unless the command is correctly default-initialized, the call
 * gives no arguments, and the call is not a SuccessorCommandCall. A mismatch between the argument
 * count and the parameter count is reported as a type error that includes the command's parameter
 * info. Each argument that has a matching parameter position then gets a constraint: its type must
 * be a subtype of that parameter's declared type.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractInferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.EquationInfo;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.CommandCallBasis__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.Command__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.Container__BehaviorDescriptor;

/**
 * Inference rule matched against CommandCallBasis nodes and their subconcepts.
 */
public class typeof_CommandCallBasis_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_CommandCallBasis_InferenceRule() {
  }

  /**
   * Runs once per matched call node; all lookups go through the call's command reference, so both
   * the count check and the per-argument checks read the same parameter list.
   */
  public void applyRule(final SNode call, final TypeCheckingContext typeCheckingContext, final IsApplicableStatus status) {
    // arguments are checked unless the command is default-initialized and called without arguments
    if (!((Boolean) Command__BehaviorDescriptor.isCorrectlyDefaultInitialized_id3TlXxc6mR6Q.invoke(SLinkOperations.getTarget(call, LINKS.command))) || (Boolean) CommandCallBasis__BehaviorDescriptor.hasArgumentsGiven_id5TC7JC3XxIG.invoke(call) || SNodeOperations.isInstanceOf(call, CONCEPTS.SuccessorCommandCall)) {
    } else {
      // Skipped case: the command is correctly default-initialized, no arguments are given, and
      // the call is not a SuccessorCommandCall. A SuccessorCommandCall is always checked, even
      // without arguments.
      return;
    }
    // The count check also runs during single type computation; only the subtype constraints below
    // are suppressed there. Example: 3 arguments against 2 parameters reports "To run this command
    // 2 parameters are expected." followed by the parameter info.
    if (ListSequence.fromList(SLinkOperations.getChildren(call, LINKS.actualArgument)).count() != ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(call, LINKS.command), LINKS.parameter)).count()) {
      final String paramInfo = (String) Container__BehaviorDescriptor.getParamInfo_id5YyqL3zm$YM.invoke(SLinkOperations.getTarget(call, LINKS.command));
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(call, "To run this command " + ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(call, LINKS.command), LINKS.parameter)).count() + " parameters are expected. (" + paramInfo + ")", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "6802721296300270583", null, errorTarget);
    }
    if (ListSequence.fromList(SLinkOperations.getChildren(call, LINKS.actualArgument)).isNotEmpty()) {
      // Index i walks the arguments, and the parameter at the same index supplies the expected
      // type, so position matters, not names.
      for (int i = 0; i < ListSequence.fromList(SLinkOperations.getChildren(call, LINKS.actualArgument)).count(); i++) {
        // Extra arguments beyond the parameter count get no constraint, because they have already
        // been reported by the count check. With 3 arguments and 2 parameters, only arguments 0
        // and 1 are constrained.
        if (i < ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(call, LINKS.command), LINKS.parameter)).count() && !(typeCheckingContext.isSingleTypeComputation())) {
          SNode nodeToCheck = ListSequence.fromList(SLinkOperations.getChildren(call, LINKS.actualArgument)).getElement(i);
          EquationInfo info = new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "6802721296300270658", 0, null);
          SNode expectedTypeVar = typeCheckingContext.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "6802721296300270660", true);
          // Requires the argument's type to be less than or equal to the declared type of
          // parameter i, so a subtype of the parameter type is accepted.
          typeCheckingContext.createLessThanInequality(expectedTypeVar, SLinkOperations.getTarget(ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(call, LINKS.command), LINKS.parameter)).getElement(i), LINKS.type), true, true, info);
        }
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.CommandCallBasis;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Matches the applicable concept and any subconcept of it.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    // Returning false means this rule does not replace rules registered for super concepts.
    return false;
  }

  /**
   * Link handles resolved by language, concept and link ids: the command reference and argument
   * list on the call, the parameter list on the command, and the parameter's type child.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink command = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L, 3875131616719438756L, "command");
    /*package*/ static final SContainmentLink parameter = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020164640426L, 7192042020164640429L, "parameter");
    /*package*/ static final SContainmentLink actualArgument = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L, 3875131616719439029L, "actualArgument");
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 4972933694980447171L, 5680397130376446158L, "type");
  }

  /**
   * Concept handles: SuccessorCommandCall is used only in the skip test, and CommandCallBasis
   * selects which nodes this rule applies to.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept SuccessorCommandCall = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7393934493398918410L, "org.obdelor.objectflow.structure.SuccessorCommandCall");
    /*package*/ static final SConcept CommandCallBasis = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L, "org.obdelor.objectflow.structure.CommandCallBasis");
  }
}
