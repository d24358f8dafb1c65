/*
 * Requires the expression child of each SelectionSummaryLineFOption node to have string, or a
 * subtype of string, as its type. applyRule skips the check during single-type computation, since
 * it constrains only the child. Otherwise it builds a fresh string type node, adds a less-than
 * inequality between the expression's inferred type and that node, and reports any failure on the
 * expression.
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

public class typeof_SummaryLineFOption_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime  {
  public void applyRule(final SNode summaryLineFOption, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {{
      // Computing the option's own type needs nothing from this check, so the check is left for a
      // full pass.
      if (!(typeCheckingContext.isSingleTypeComputation())) {
        final SNode nodeToCheck = SLinkOperations.getTarget(summaryLineFOption, LINKS.expression);
        EquationInfo info = new EquationInfo(nodeToCheck, null, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "8877083733913689761", 0, null);
        // Less-than lets string or any subtype of it pass; an expression whose type cannot be
        // placed below string fails and is flagged on the expression.
        typeCheckingContext.createLessThanInequality(typeCheckingContext.typeOf(nodeToCheck, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "8877083733913689767", true), createStringTypeNode(), true, true, info);
      }
    }}

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.SelectionSummaryLineFOption;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    boolean b = argument.getConcept().isSubConceptOf(this.getApplicableConcept());
    // Matches SelectionSummaryLineFOption and any sub-concept; the null means no pattern variables
    // are captured.
    return new IsApplicableStatus(b, null);
  }

  public boolean overrides() {
    return false;
  }

  private static SNode createStringTypeNode() {
    SNode quotedNode = null;
    // Makes a new parentless StringType node on each call, so each inequality owns its own node.
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));
    quotedNode = builder.getResult();
    return quotedNode;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept SelectionSummaryLineFOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541579222548L, "org.obdelor.dataux.structure.SelectionSummaryLineFOption");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink expression = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 465568541579222548L, 465568541579240812L, "expression");
  }
}
