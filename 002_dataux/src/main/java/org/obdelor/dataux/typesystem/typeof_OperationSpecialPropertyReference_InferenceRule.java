/*
 * Types each OperationSpecialPropertyReference node, and each node of a sub-concept, by equating
 * its type with the result of the IPathOperation getType behavior method. This is the same
 * behavior method that the OperationPropertyReference rule uses. The checker finds the rule
 * through isApplicableAndPattern and getApplicableConcept, and applyRule then adds the single
 * equation to the shared TypeCheckingContext.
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

public class typeof_OperationSpecialPropertyReference_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_OperationSpecialPropertyReference_InferenceRule() {
  }

  public void applyRule(final SNode operationSpecialPropertyReference, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    SNode nodeToCheck = operationSpecialPropertyReference;
    // The info carries this node and the rule's identifiers, so a type clash is reported at this
    // reference.
    EquationInfo info = new EquationInfo(nodeToCheck, null, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "7366575842047631356", 0, null);
    // No isSingleTypeComputation guard is present, because this equation is the node's own type
    // and is needed even when only this node is being typed.
    typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "7366575842047631362", true), (SNode)IPathOperation__BehaviorDescriptor.getType_id3ouNayfEQd9.invoke(operationSpecialPropertyReference), info);
  }

  public SAbstractConcept getApplicableConcept() {
    return (SConcept)CONCEPTS.OperationSpecialPropertyReference;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // A node of any sub-concept of OperationSpecialPropertyReference also passes this test,
    // because the pattern is null.
    return new IsApplicableStatus(true && argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * The handle is built once from fixed ids and reused on every call to getApplicableConcept.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OperationSpecialPropertyReference = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7366575842045343860L, "org.obdelor.dataux.structure.OperationSpecialPropertyReference");
  }
}
