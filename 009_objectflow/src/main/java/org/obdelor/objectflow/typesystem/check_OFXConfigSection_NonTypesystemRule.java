/*
 * Rejects any OFXConfigSection named exactly "AUTO_CALC" and reports an error telling the user to
 * remove that section. No other section names are affected.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.IErrorReporter;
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

public class check_OFXConfigSection_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_OFXConfigSection_NonTypesystemRule() {
  }

  /**
   * Reports at most one error per section and reads nothing but the section's name.
   */
  public void applyRule(final SNode ofxConfigSection, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The constant is the receiver of equals, so a null name does not match. The comparison is
    // case-sensitive, so "auto_calc" is not flagged.
    if ("AUTO_CALC".equals(SPropertyOperations.getString(ofxConfigSection, PROPS.name$MnvL))) {
      MessageTarget errorTarget = new NodeMessageTarget();
      // The error is attached to the section node itself, marking the whole section.
      IErrorReporter _reporter = typeCheckingContext.reportTypeError(ofxConfigSection, "AUTO_CALC no longer supported in moware2018 - remove this section completely.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4658345790404563767", null, errorTarget);
    }
  }

  /**
   * The rule is bound to the OFXConfigSection concept.
   */
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.OFXConfigSection$BY;
  }

  /**
   * Subconcepts of OFXConfigSection also match, and no pattern variables are produced.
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
   * Handle for the name property compared against the fixed section name.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  /**
   * Handle for the concept this rule applies to.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXConfigSection$BY = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 478945708906907667L, "org.obdelor.objectflow.structure.OFXConfigSection");
  }
}
