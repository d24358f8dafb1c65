/*
 * Forbids a binary operation as the left side of the status-of operator and offers a quick fix for
 * it. applyRule receives each status-of operator node and checks whether its statusLeftSide child
 * is a binary operation or one of its sub-concepts. If it is, applyRule reports an error on the
 * operator and attaches a quick fix provider that gets both nodes as arguments.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.BaseQuickFixProvider;
import jetbrains.mps.errors.IErrorReporter;
import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class StatusOfChecks_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public StatusOfChecks_NonTypesystemRule() {
  }

  public void applyRule(final SNode statusOfOperator, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Any other kind of left side passes without an error.
    if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(statusOfOperator, LINKS.statusLeftSide$Bp1q), CONCEPTS.BinaryOperation$W1)) {
      MessageTarget errorTarget = new NodeMessageTarget();
      IErrorReporter _reporter_2309309498 = typeCheckingContext.reportTypeError(statusOfOperator, "You can not have a binary operation within the status of operator.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "7568763867777866114", null, errorTarget);
      // The first string names the quick fix class that is offered with this error.
      BaseQuickFixProvider intentionProvider = new BaseQuickFixProvider("org.obdelor.objectflow.typesystem.fix_StatusOfBinary_QuickFix", "7568763867777904162", true);
      // The fix receives its nodes under these argument keys, statOp for the operator and binaryOp
      // for its left side, so the keys must match what the fix reads.
      intentionProvider.putArgument("statOp", statusOfOperator);
      // The cast cannot fail here, because the same child passed the binary operation test above.
      intentionProvider.putArgument("binaryOp", SNodeOperations.cast(SLinkOperations.getTarget(statusOfOperator, LINKS.statusLeftSide$Bp1q), CONCEPTS.BinaryOperation$W1));
      // Attaching the provider to the reporter returned by reportTypeError ties the fix to this
      // particular error.
      _reporter_2309309498.addIntentionProvider(intentionProvider);
    }

  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.StatusOfOperator$xG;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // True for the status-of operator concept and any of its sub-concepts, with no pattern
    // bindings.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink statusLeftSide$Bp1q = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7919209473516657270L, 7919209473516657283L, "statusLeftSide");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept BinaryOperation$W1 = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1081773326031L, "jetbrains.mps.baseLanguage.structure.BinaryOperation");
    /*package*/ static final SConcept StatusOfOperator$xG = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473516657270L, "org.obdelor.objectflow.structure.StatusOfOperator");
  }
}
