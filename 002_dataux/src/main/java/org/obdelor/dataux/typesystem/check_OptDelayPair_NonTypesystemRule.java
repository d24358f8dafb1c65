/*
 * Reports an error on an OptDelayPair whose delayInSec property is zero or negative. The runtime
 * asks isApplicableAndPattern whether a node is an OptDelayPair or a subconcept, then calls
 * applyRule, which reads that one integer property and reports against the option node itself.
 */
package org.obdelor.dataux.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Checks a DELAY option of a producer/consumer pair: the delay between two runs must be at least
 * one second.
 */
public class check_OptDelayPair_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_OptDelayPair_NonTypesystemRule() {
  }

  public void applyRule(final SNode optDelayPair, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Boundary: 0 is rejected and 1 accepted. A newly created OptDelayPair whose delayInSec was
    // never assigned is flagged too, as DatauxLanguageTest shows (one error before assigning 30,
    // none after).
    if (SPropertyOperations.getInteger(optDelayPair, PROPS.delayInSec$V8KY) <= 0) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(optDelayPair, "The delay needs to be a positive number of seconds.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "3009814936672462914", null, errorTarget);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.OptDelayPair$Kq;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Same concept and property ids as DELAY_IN_SEC in DatauxLanguageTest, so the value the test
   * assigns is the one read here.
   */
  private static final class PROPS {
    /*package*/ static final SProperty delayInSec$V8KY = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 3009814936672462914L, 8940448732926697606L, "delayInSec");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OptDelayPair$Kq = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3009814936672462914L, "org.obdelor.dataux.structure.OptDelayPair");
  }
}
