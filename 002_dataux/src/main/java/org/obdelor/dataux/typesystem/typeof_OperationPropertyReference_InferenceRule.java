/*
 * Gives every OperationPropertyReference node, and every node of a sub-concept, the type returned
 * by the IPathOperation getType behavior method on that node. Matching goes through
 * isApplicableAndPattern against getApplicableConcept, and applyRule then records a single
 * equation in the TypeCheckingContext.
 */
package org.obdelor.dataux.typesystem;

import jetbrains.mps.lang.typesystem.runtime.AbstractInferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.EquationInfo;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.behavior.IPathOperation__BehaviorDescriptor;

public class typeof_OperationPropertyReference_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_OperationPropertyReference_InferenceRule() {
  }

  public void applyRule(final SNode operationPropertyReference, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    SNode nodeToCheck = operationPropertyReference;
    // The info ties any failure of the equation to this node and to this rule's identifiers.
    EquationInfo info = new EquationInfo(nodeToCheck, null, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "3899779351686396594", 0, null);
    // The equation is added on every run, including single-type computations, because it is what
    // gives the node its type; the cast assumes the behavior method returns a type node.
    typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "3899779351686396600", true), (SNode)IPathOperation__BehaviorDescriptor.getType_id3ouNayfEQd9.invoke(operationPropertyReference), info);
  }

  public SAbstractConcept getApplicableConcept() {
    return (SConcept)CONCEPTS.OperationPropertyReference;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // With a null pattern, only the sub-concept test decides whether the rule applies.
    return new IsApplicableStatus(true && argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    // Returning false means that this rule does not claim to override other inference rules for
    // the concept.
    return false;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OperationPropertyReference = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686393963L, "org.obdelor.dataux.structure.OperationPropertyReference");
  }
}
