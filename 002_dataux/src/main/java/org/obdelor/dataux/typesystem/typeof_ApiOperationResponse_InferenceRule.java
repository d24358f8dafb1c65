/*
 * Type inference rule for ApiOperationResponse nodes that ties the inferred type of the value
 * child to the node held in the type child. applyRule adds one equation between them, with an
 * EquationInfo naming the value child so that a mismatch is reported there. The concept is picked
 * by getApplicableConcept and matched together with its sub-concepts in isApplicableAndPattern.
 */
package org.obdelor.dataux.typesystem;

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
import org.jetbrains.mps.openapi.model.SNode;

public class typeof_ApiOperationResponse_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public void applyRule(final SNode apiOperationResponse, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The equation is added only when the context is not computing a single node's type; in that
    // mode the rule does nothing.
    if (!(typeCheckingContext.isSingleTypeComputation())) {
      final SNode _nodeToCheck_1029348928467 = SLinkOperations.getTarget(apiOperationResponse, LINKS.value$n9Zi);
      final EquationInfo _info_12389875345 = new EquationInfo(_nodeToCheck_1029348928467, null, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "5589959023118483323", 0, null);
      // The type child node itself is passed as the other side of the equation, so the declared
      // type is used as written.
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(_nodeToCheck_1029348928467, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "5589959023118481324", true), SLinkOperations.getTarget(apiOperationResponse, LINKS.type$$lIh), true, _info_12389875345);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.ApiOperationResponse$tT;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Both links belong to ApiOperationResponse: value supplies the expression whose type is
   * inferred, and type the declared type it must equal.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink value$n9Zi = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 6609645250165214509L, 306254586835227872L, "value");
    /*package*/ static final SContainmentLink type$$lIh = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 6609645250165214509L, 5680397130376446158L, "type");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ApiOperationResponse$tT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 6609645250165214509L, "org.obdelor.dataux.structure.ApiOperationResponse");
  }
}
