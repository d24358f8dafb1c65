/*
 * Requires that the expression child of an OverwriteFormatDOption node is typed as baseLanguage's
 * string or a subtype of it. The type checker calls isApplicableAndPattern, which tests the node
 * against getApplicableConcept, and then calls applyRule. applyRule adds one inequality between
 * the child's type and a new string type node from createStringType to the shared
 * TypeCheckingContext.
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

public class typeof_OverwriteFormatDOption_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_OverwriteFormatDOption_InferenceRule() {
  }

  public void applyRule(final SNode overwriteFormatDOption, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Only a check on the child is made here and the option node itself gets no type, so the rule
    // does nothing while the checker computes the type of a single node.
    if (!(typeCheckingContext.isSingleTypeComputation())) {
      // The expression child is the checked node; a mismatch is shown on that expression, not on
      // the enclosing format option.
      SNode nodeToCheck = SLinkOperations.getTarget(overwriteFormatDOption, LINKS.expression);
      EquationInfo info = new EquationInfo(nodeToCheck, null, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "465568541574303078", 0, null);
      // A less-than inequality and not an equation is used, so the expression may have string type
      // or any subtype of string; any other type is reported through the info above.
      typeCheckingContext.createLessThanInequality(typeCheckingContext.typeOf(nodeToCheck, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "465568541574303080", true), createStringType(), true, true, info);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return (SConcept)CONCEPTS.OverwriteFormatDOption;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // With a null pattern, the concept test alone decides matching, and sub-concepts of
    // OverwriteFormatDOption are included.
    return new IsApplicableStatus(true && argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  private static SNode createStringType() {
    SNode result = null;
    // Each call builds a separate, detached StringType node instead of reusing one shared node.
    result = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType")).getResult();
    return result;
  }

  /**
   * This expression link belongs to OverwriteFormatDOption, and its handle is resolved once from
   * fixed ids.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink expression = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 465568541574303019L, 465568541574303048L, "expression");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OverwriteFormatDOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541574303019L, "org.obdelor.dataux.structure.OverwriteFormatDOption");
  }
}
