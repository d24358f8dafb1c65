/*
 * Requires that the expression child of an OverwriteLabelDOption node has a type that is a subtype
 * of baseLanguage's string type. The type checker matches the node with isApplicableAndPattern and
 * getApplicableConcept, and then runs applyRule. applyRule adds one inequality to the shared
 * TypeCheckingContext, with a string type node from createStringType as the upper bound.
 */
package org.obdelor.dataux.typesystem;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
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

public class typeof_OverwriteLabelDOption_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_OverwriteLabelDOption_InferenceRule() {
  }

  public void applyRule(final SNode overwriteLabelDOption, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The rule adds no type for the label option itself, only a check on its child, so it is
    // skipped when the checker needs just one node's type.
    if (!(typeCheckingContext.isSingleTypeComputation())) {
      // The expression child is both the subject of the inequality and the place where an error is
      // shown.
      SNode nodeToCheck = SLinkOperations.getTarget(overwriteLabelDOption, LINKS.expression);
      EquationInfo info = new EquationInfo(nodeToCheck, null, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "465568541574301207", 0, null);
      // A less-than inequality accepts string or any subtype of it; an expression of an unrelated
      // type is reported on the expression child.
      typeCheckingContext.createLessThanInequality(typeCheckingContext.typeOf(nodeToCheck, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "465568541574301213", true), createStringType(), true, true, info);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return (SConcept)CONCEPTS.OverwriteLabelDOption;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // The pattern is null, so every OverwriteLabelDOption node, or node of a sub-concept, is
    // accepted.
    return new IsApplicableStatus(true && argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  private static SNode createStringType() {
    SNode result = null;
    // A new StringType node with no parent is produced on each call, so inequalities never share
    // the same instance.
    result = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType")).getResult();
    return result;
  }

  /**
   * This handle is the expression link of OverwriteLabelDOption, resolved once from fixed ids; it
   * is a different link from the one in the format option rule.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink expression = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 465568541574300535L, 465568541574300538L, "expression");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OverwriteLabelDOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541574300535L, "org.obdelor.dataux.structure.OverwriteLabelDOption");
  }
}
