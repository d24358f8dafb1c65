/*
 * Checks that the result child of a TableCustomCsvExportFOption node has a type that is a subtype
 * of string. The engine picks this rule through isApplicableAndPattern, then calls applyRule.
 * applyRule reads the result child and adds a less-than inequality between that child's type and a
 * string type made by createStringTypeNode. The rule constrains a child and never sets the node's
 * own type, so it is skipped during single-type computation.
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

public class typeof_CustomCsvFOption_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_CustomCsvFOption_InferenceRule() {
  }

  public void applyRule(final SNode customCsvFOption, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // A single-type computation only needs types that define nodes, so this child check runs only
    // during full checking.
    if (!(typeCheckingContext.isSingleTypeComputation())) {
      {
        SNode nodeToCheck = SLinkOperations.getTarget(customCsvFOption, LINKS.result);
        EquationInfo info = new EquationInfo(nodeToCheck, null, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "2354161481540547325", 0, null);
        // A result typed string satisfies the inequality, while a result typed int does not and
        // raises an error on the result child.
        typeCheckingContext.createLessThanInequality(typeCheckingContext.typeOf(nodeToCheck, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "2354161481540547327", true), createStringTypeNode(), true, true, info);
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.TableCustomCsvExportFOption;
  }

  /**
   * Applies to the concept and all of its subconcepts; the pattern slot stays null.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    boolean b = argumentNode.getConcept().isSubConceptOf(getApplicableConcept());
    return new IsApplicableStatus(b, null);
  }

  /**
   * False lets rules declared for superconcepts run on the same node too.
   */
  public boolean overrides() {
    return false;
  }

  /**
   * The result child link of TableCustomCsvExportFOption, which is the child whose type applyRule
   * bounds.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink result = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 2354161481540536516L, 2354161481540541392L, "result");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept TableCustomCsvExportFOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 2354161481540536516L, "org.obdelor.dataux.structure.TableCustomCsvExportFOption");
  }

  /**
   * Returns a new baseLanguage StringType node on each call, used as the upper bound of the
   * inequality.
   */
  private static SNode createStringTypeNode() {
    SNode quotedNode_1 = null;
    SNodeBuilder nodeBuilder_0 = new SNodeBuilder(null, null);
    nodeBuilder_0.init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));
    quotedNode_1 = nodeBuilder_0.getResult();
    return quotedNode_1;
  }
}
