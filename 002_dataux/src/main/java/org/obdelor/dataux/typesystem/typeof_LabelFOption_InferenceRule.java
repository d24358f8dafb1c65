/*
 * Requires the expression inside a LabelFOption to have a type that is a subtype of string.
 * applyRule reads the option's expression child, asks the checker for that child's type, and
 * bounds it above by a fresh StringType. Nothing is added when the checker wants only a single
 * node's type. LINKS resolves the expression containment link, and CONCEPTS resolves the concept
 * that the applicability test compares against.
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

public class typeof_LabelFOption_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_LabelFOption_InferenceRule() {
  }

  @Override
  public void applyRule(final SNode labelFOption, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The rule only constrains the child expression and gives the option no type, so it has
    // nothing to contribute to a single-type request.
    if (!(typeCheckingContext.isSingleTypeComputation())) {
      // Unlike the delegate rules, the node checked here is the child expression. Any mismatch is
      // therefore shown on the expression rather than on the whole option.
      SNode nodeToCheck = SLinkOperations.getTarget(labelFOption, LINKS.expression$D0gn);
      EquationInfo info = new EquationInfo(nodeToCheck, null, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "465568541573491025", 0, null);
      // typeOf asks the checker for the expression's inferred type. A string literal meets the
      // bound, while an expression of a type outside string's subtypes fails it.
      typeCheckingContext.createLessThanInequality(typeCheckingContext.typeOf(nodeToCheck, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "465568541573491031", true), createStringType(), true, true, info);
    }
  }

  @Override
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.LabelFOption$dZ;
  }

  @Override
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  @Override
  public boolean overrides() {
    return false;
  }

  /**
   * Creates a separate StringType node on every call, detached from any model.
   */
  private static SNode createStringType() {
    SNode result = null;
    SNodeBuilder b = new SNodeBuilder(null, null);
    b.init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));
    result = b.getResult();
    return result;
  }

  private static final class LINKS {
    /**
     * The expression link is declared on LabelFOption itself, which is the same concept this rule
     * applies to.
     */
    static final SContainmentLink expression$D0gn = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 465568541573490192L, 465568541573490195L, "expression");
  }

  private static final class CONCEPTS {
    static final SConcept LabelFOption$dZ = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541573490192L, "org.obdelor.dataux.structure.LabelFOption");
  }
}
