/*
 * Type-checks a TableSummaryLineFOption node by requiring the type of its expression child to be a
 * subtype of the base language StringType. The checker uses getApplicableConcept and
 * isApplicableAndPattern to pick which nodes reach applyRule. applyRule reads the child through
 * the expression link and wraps it in an EquationInfo so that errors point at it. It then posts a
 * less-than inequality against a newly built StringType node. Since overrides returns false, other
 * rules for the same concept still apply.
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

public class typeof_TableSummaryLineFOption_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_TableSummaryLineFOption_InferenceRule() {
  }

  /**
   * The status argument is not read; the only effect is the inequality registered in
   * typeCheckingContext.
   */
  public void applyRule(final SNode tableSummaryLineFOption, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The inequality is posted only during a full check; when a single type is being computed,
    // this rule adds nothing.
    if (!(typeCheckingContext.isSingleTypeComputation())) {
      // The constraint is placed on the child rather than on tableSummaryLineFOption, so a
      // mismatch is reported at the expression.
      final SNode nodeToCheck_11a4qb_a0a = SLinkOperations.getTarget(tableSummaryLineFOption, LINKS.expression);
      EquationInfo eq_11a4qb_a0a = new EquationInfo(nodeToCheck_11a4qb_a0a, null, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "7421151876966078531", 0, null);
      // Less-than means subtype-of, so an expression typed String passes and one typed int is
      // flagged.
      typeCheckingContext.createLessThanInequality(typeCheckingContext.typeOf(nodeToCheck_11a4qb_a0a, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "7421151876966078533", true), createStringTypeNode(), true, true, eq_11a4qb_a0a);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.tableSummaryLineFOption;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // The test matches the concept and every sub-concept; null means no pattern data is attached.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Each call builds a new detached StringType node, so no type node is shared between
   * inequalities.
   */
  private static SNode createStringTypeNode() {
    SNode stringType_11a4qb_a0a = null;
    SNodeBuilder sb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));
    stringType_11a4qb_a0a = sb.getResult();
    return stringType_11a4qb_a0a;
  }

  /**
   * The metadata handle is resolved once when the class loads and is keyed by numeric identifiers,
   * with the qualified name alongside.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept tableSummaryLineFOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7421151876966077536L, "org.obdelor.dataux.structure.TableSummaryLineFOption");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink expression = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 7421151876966077536L, 7421151876966077756L, "expression");
  }
}
