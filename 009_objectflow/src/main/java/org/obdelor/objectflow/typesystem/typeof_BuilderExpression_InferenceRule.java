/*
 * Infers the type of a BuilderExpression node as whatever type node the expression holds in its
 * own type child. applyRule makes a single equation, with no checks, between the node's type
 * variable and a copy of that child. The applicability methods limit the rule to BuilderExpression
 * and its sub-concepts.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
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

public class typeof_BuilderExpression_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {

  public void applyRule(SNode builderExpression, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {

    // The child is copied so the expression's own type node is not the one handed to the checker.
    // EquationInfo records this node and the rule ids that are shown when the equation fails.
    typeCheckingContext.createEquation(
      typeCheckingContext.typeOf(builderExpression, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8174619299763181471", true),
      SNodeOperations.copyNode(SLinkOperations.getTarget(builderExpression, LINKS.type)),
      new EquationInfo(builderExpression, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8174619299763181474", 0, null));
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.BuilderExpression;
  }

  /**
   * True for BuilderExpression and any sub-concept. No pattern is matched, hence the null.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * The type containment link belongs to the BuilderExpression concept itself, as the shared
   * concept id shows.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 6135709767654760052L, 8174619299762601960L, "type");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept BuilderExpression = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6135709767654760052L, "org.obdelor.objectflow.structure.BuilderExpression");
  }
}
