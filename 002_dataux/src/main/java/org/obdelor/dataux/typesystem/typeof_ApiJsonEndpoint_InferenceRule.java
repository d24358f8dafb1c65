/*
 * Type inference rule for ApiMwJsonEndpoint nodes: it requires the type of the endpoint's
 * defSerdesOpt child to equal a classifier type built by _quotation_createNode_2rave7_a1.
 * applyRule reads the child through the LINKS holder, records an EquationInfo so a failure points
 * at that child, and adds one equation to the typechecking context. The rule is selected through
 * getApplicableConcept and isApplicableAndPattern.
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

public class typeof_ApiJsonEndpoint_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public void applyRule(final SNode apiJsonEndpoint, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    final SNode _nodeToCheck_1029348928467 = SLinkOperations.getTarget(apiJsonEndpoint, LINKS.defSerdesOpt$bc6i);
    final EquationInfo _info_12389875345 = new EquationInfo(_nodeToCheck_1029348928467, null, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "6609645250142094026", 0, null);
    // Unlike the guarded rules in this package, this equation is added on every run, single-type
    // computations included, and the child is read without a null check.
    typeCheckingContext.createEquation(typeCheckingContext.typeOf(_nodeToCheck_1029348928467, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "6609645250142094031", true), _quotation_createNode_2rave7_a1(), _info_12389875345);
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.ApiMwJsonEndpoint$hn;
  }

  /**
   * Applies to ApiMwJsonEndpoint and all of its sub-concepts.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Builds a fresh ClassifierType node on each call, so no quoted node is shared between
   * equations; its classifier reference is set from a node pointer into the
   * org.obdelor.objectflow.serdes model rather than resolved here.
   */
  private static SNode _quotation_createNode_2rave7_a1() {
    SNode quotedNode_1 = null;
    SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    quotedNode_1 = nb.getResult();
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "r:897bfb69-0a8e-477a-9053-de701ae9e158(org.obdelor.objectflow.serdes)/8696202329760706462");
    return quotedNode_1;
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink defSerdesOpt$bc6i = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 6609645250142093666L, 4021376053636147098L, "defSerdesOpt");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ApiMwJsonEndpoint$hn = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 6609645250142093666L, "org.obdelor.dataux.structure.ApiMwJsonEndpoint");
  }
}
