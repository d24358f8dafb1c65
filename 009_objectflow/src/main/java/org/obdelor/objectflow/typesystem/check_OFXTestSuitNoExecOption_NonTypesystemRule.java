/*
 * Flags a no-exec option on a test suit as unnecessary when the test method it points to is not
 * potentially executable. applyRule resolves the option's test reference, asks the method's
 * behavior whether it could run, and reports on the option node when the answer is false. The
 * check has the same shape as the dependent-option rule; only the option concept, its test link
 * and the message differ.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.OFXTestMethod__BehaviorDescriptor;

public class check_OFXTestSuitNoExecOption_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_OFXTestSuitNoExecOption_NonTypesystemRule() {
  }

  @Override
  public boolean overrides() {
    return false;
  }

  @Override
  public void applyRule(final SNode ofxTestSuitNoExecOption, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {

    // A method that may potentially run leaves the option without a message. Only a false answer
    // from the behavior call reaches the report.
    if (!((Boolean) OFXTestMethod__BehaviorDescriptor.isPotentiallyToExecute_id3iT39CYUne.invoke(SLinkOperations.getTarget(ofxTestSuitNoExecOption, LINKS.test$LgjU)))) {
      {
        MessageTarget errorTarget = new NodeMessageTarget();
        // NodeMessageTarget marks the whole option node, and null attaches no quick fix.
        typeCheckingContext.reportTypeError(ofxTestSuitNoExecOption, "This option is not necessary, since this test is not potentially executeable.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "59360650270174005", null, errorTarget);
      }
    }

  }

  @Override
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.OFXTestSuitNoExecOption$YD;
  }

  /**
   * No-exec option nodes and nodes of any sub-concept qualify, and no pattern matches are
   * supplied.
   */
  @Override
  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    boolean result = (boolean) argumentNode.getConcept().isSubConceptOf(this.getApplicableConcept());
    return new IsApplicableStatus(result, null);
  }

  /**
   * Declared on the no-exec option concept, whose id appears in CONCEPTS as well. It must not be
   * swapped with the dependent option's link of the same name, since each is resolved against its
   * own concept.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink test$LgjU = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 59360650270057719L, 59360650270057722L, "test");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXTestSuitNoExecOption$YD = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 59360650270057719L, "org.obdelor.objectflow.structure.OFXTestSuitNoExecOption");
  }
}
