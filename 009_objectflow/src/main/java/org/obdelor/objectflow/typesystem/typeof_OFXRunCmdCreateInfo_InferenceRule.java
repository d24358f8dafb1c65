/*
 * Gives an OFXRunCmdCreateInfoRef node the same type as the keyReference child of the node it
 * points to through its "reference" link. The rule first follows the reference, then reads that
 * target's keyReference child. It then equates the two types, so the ref's type follows whatever
 * type inference finds for that child.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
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

/**
 * Inference rule whose applicable concept is OFXRunCmdCreateInfoRef, as returned by
 * getApplicableConcept.
 */
public class typeof_OFXRunCmdCreateInfo_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_OFXRunCmdCreateInfo_InferenceRule() {
  }

  /**
   * Unlike the other rules here, this equation is created even during single-type computations,
   * because the node's own type depends on it.
   */
  public void applyRule(final SNode ofxRunCmdCreateInfo, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    {
      SNode _nodeToCheck_1029348928467 = ofxRunCmdCreateInfo;
      EquationInfo _info_12389875345 = new EquationInfo(_nodeToCheck_1029348928467, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "9170798971488411172", 0, null);
      // Two link steps: the "reference" reference to its target, then that target's "keyReference"
      // child. An equation rather than an inequality makes the two types identical.
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(_nodeToCheck_1029348928467, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "9170798971488411181", true), typeCheckingContext.typeOf(SLinkOperations.getTarget(SLinkOperations.getTarget(ofxRunCmdCreateInfo, LINKS.reference$O3GX), LINKS.keyReference$IiW6), "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "9170798971488411174", true), _info_12389875345);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.OFXRunCmdCreateInfoRef$aN;
  }

  /**
   * Matches OFXRunCmdCreateInfoRef and its subconcepts by concept alone.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  /**
   * Returns false, so no override of other rules for this concept is declared.
   */
  public boolean overrides() {
    return false;
  }

  /**
   * The "reference" link belongs to the ref concept. The "keyReference" containment link belongs
   * to the concept of the referenced node.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink reference$O3GX = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 9170798971468951367L, 9170798971468951515L, "reference");
    /*package*/ static final SContainmentLink keyReference$IiW6 = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4678401045862675371L, 4678401045862675913L, "keyReference");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXRunCmdCreateInfoRef$aN = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 9170798971468951367L, "org.obdelor.objectflow.structure.OFXRunCmdCreateInfoRef");
  }
}
