/*
 * Flags a dependent option on a test suit as unnecessary when the test method it references is not
 * potentially executable. applyRule follows the option's test reference link to the method node
 * and asks that method's behavior whether it may run. A false answer produces the error on the
 * option node; a true answer leaves the option without a message. The framework routes nodes here
 * through getApplicableConcept and isApplicableAndPattern.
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

public class check_OFXTestSuitDependentOption_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_OFXTestSuitDependentOption_NonTypesystemRule() {
  }

  @Override
  public boolean overrides() {
    return false;
  }

  @Override
  public void applyRule(final SNode ofxTestSuitDependentOption, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {

    // The reference target is passed straight into the behavior call, and the Boolean result is
    // negated, so only a test that cannot potentially run is reported.
    if (!((Boolean) OFXTestMethod__BehaviorDescriptor.isPotentiallyToExecute_id3iT39CYUne.invoke(SLinkOperations.getTarget(ofxTestSuitDependentOption, LINKS.test$LgjU)))) {
      {
        MessageTarget errorTarget = new NodeMessageTarget();
        // The error is attached to the option node itself rather than to the referenced test, and
        // null attaches no quick fix.
        typeCheckingContext.reportTypeError(ofxTestSuitDependentOption, "This option is not necessary, since this test is not executeable anyway.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4338511869696968570", null, errorTarget);
      }
    }

  }

  @Override
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.OFXTestSuitDependentOption$Z9;
  }

  /**
   * Dependent option nodes and nodes of any sub-concept qualify, and no pattern matches are
   * supplied.
   */
  @Override
  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    boolean result = (boolean) argumentNode.getConcept().isSubConceptOf(this.getApplicableConcept());
    return new IsApplicableStatus(result, null);
  }

  /**
   * This test link is declared on the dependent option concept, which shares its concept id with
   * CONCEPTS. The no-exec option rule uses a link of the same name declared on its own concept, so
   * the two constants are not interchangeable.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink test$LgjU = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4338511869696968148L, 4338511869696968277L, "test");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXTestSuitDependentOption$Z9 = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4338511869696968148L, "org.obdelor.objectflow.structure.OFXTestSuitDependentOption");
  }
}
