/*
 * Checks that an OFXConfigProperty marked as a reference holds a string literal as its value. When
 * the boolean ref property is set and the value child is not a StringLiteral instance, an error is
 * reported on the property node. Properties without the flag are never inspected.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.IErrorReporter;
import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class check_OFXConfigProperty_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_OFXConfigProperty_NonTypesystemRule() {
  }

  /**
   * The rule has a single condition chain and reports at most one error per property.
   */
  public void applyRule(final SNode ofxConfigProperty, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Only properties whose ref flag is true are checked, and an unset flag reads as false.
    if (SPropertyOperations.getBoolean(ofxConfigProperty, PROPS.ref$X2dV)) {
      // The value child must be a StringLiteral or one of its subconcepts; any other expression,
      // such as a variable reference, is rejected.
      if (!(SNodeOperations.isInstanceOf(SLinkOperations.getTarget(ofxConfigProperty, LINKS.value$5wmc), CONCEPTS.StringLiteral$xu))) {
        MessageTarget errorTarget = new NodeMessageTarget();
        // The error marks the whole property node rather than its value child.
        IErrorReporter _reporter = typeCheckingContext.reportTypeError(ofxConfigProperty, "Only string literals suit as references. (lazy referencing).", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "478945708940246033", null, errorTarget);
      }
    }

  }

  /**
   * The rule is bound to the OFXConfigProperty concept.
   */
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.OFXConfigProperty$Kf;
  }

  /**
   * Subconcepts of OFXConfigProperty also match, and no pattern variables are produced.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  /**
   * False keeps other rules for this concept active.
   */
  public boolean overrides() {
    return false;
  }

  /**
   * Handle for the containment link holding the property's value expression.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink value$5wmc = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 478945708907022269L, 478945708914721971L, "value");
  }

  /**
   * Concept handles for the literal test and for applicability.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept StringLiteral$xu = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral");
    /*package*/ static final SConcept OFXConfigProperty$Kf = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 478945708907022269L, "org.obdelor.objectflow.structure.OFXConfigProperty");
  }

  /**
   * Handle for the boolean property that marks a reference.
   */
  private static final class PROPS {
    /*package*/ static final SProperty ref$X2dV = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 478945708907022269L, 478945708938010900L, "ref");
  }
}
