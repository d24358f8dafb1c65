/*
 * Checks that a service marked as a test implementation replaces a regular service. applyRule
 * reads the superclass child as a ClassifierType and follows its classifier reference. It reports
 * at most one of two errors on the service: one when that classifier is not a Service, and one
 * when it is a Service that is itself a test implementation. Services that are not test
 * implementations pass without any further check.
 */
package org.obdelor.objectflow.typesystem;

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
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.L2RTComponent__BehaviorDescriptor;

public class check_Service_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_Service_NonTypesystemRule() {
  }

  /**
   * Returning false keeps this rule out of on-the-fly checking in the editor.
   */
  public boolean applyOnTheFly() {
    return false;
  }

  /**
   * Example: test service T extends X. If X is a plain Java class, the instanceOf test fails and
   * the first error is reported. If X is a Service that is not a test implementation, neither
   * error fires. If X is a test Service, the second error is reported. The else makes the two
   * errors exclude each other.
   */
  public void applyRule(final SNode service, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    if ((boolean) L2RTComponent__BehaviorDescriptor.isTestImplementation_id5_V0ApC0ZLz.invoke(service)) {
      // The superclass child is cast to ClassifierType so that its classifier reference can be
      // read; both tests below read that same target.
      SNode ct = SNodeOperations.cast(SLinkOperations.getTarget(service, LINKS.superclass$uTwb), CONCEPTS.ClassifierType$pn);
      if (!SNodeOperations.isInstanceOf(SLinkOperations.getTarget(ct, LINKS.classifier$8Y3w), CONCEPTS.Service$Cs)) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(service, "A test component can only overwrite another component!", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4350257326155003718", null, errorTarget);
      } else {
        // This branch runs only after the instanceOf test has shown that the classifier is a
        // Service, so the cast holds and the L2RTComponent behavior can be invoked on it.
        if ((boolean) L2RTComponent__BehaviorDescriptor.isTestImplementation_id5_V0ApC0ZLz.invoke(SNodeOperations.cast(SLinkOperations.getTarget(ct, LINKS.classifier$8Y3w), CONCEPTS.Service$Cs))) {
          MessageTarget errorTarget = new NodeMessageTarget();
          typeCheckingContext.reportTypeError(service, "A test component can only overwrite none-test components.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1742657700674188611", null, errorTarget);
        }
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.Service$Cs;
  }

  public IsApplicableStatus isApplicableAndPattern(final SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * superclass is a containment link and classifier a reference link, which is why they use
   * different handle types.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink superclass$uTwb = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068390468198L, 1165602531693L, "superclass");
    /*package*/ static final SReferenceLink classifier$8Y3w = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassifierType$pn = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SConcept Service$Cs = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4517030675489743647L, "org.obdelor.objectflow.structure.Service");
  }
}
