/*
 * Gives each LocalPropertyReference node the type that its own IPath getType behavior computes.
 * applyRule creates a single equation between the checker's variable for the node and that
 * behavior's result, so the reference's type is exactly the type of the path it denotes. The
 * CONCEPTS holder supplies the concept that getApplicableConcept returns.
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
import org.obdelor.dataux.behavior.IPath__BehaviorDescriptor;

public class typeof_LocalPropertyReference_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_LocalPropertyReference_InferenceRule() {
  }

  @Override
  public void applyRule(final SNode localPropReference, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // No guard wraps this equation. It assigns the node its own type, so it is needed even when
    // the checker is computing just this one node's type.
    SNode nodeToCheck = localPropReference;
    EquationInfo info = new EquationInfo(nodeToCheck, null, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "1469414169489848348", 0, null);
    // The reference itself is passed to getType, whereas the delegate rules pass their boundTo
    // child. The resulting type is equated rather than bounded, so a reference whose path yields
    // int has type int.
    typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "1469414169489848016", true), (SNode) IPath__BehaviorDescriptor.getType_id3ouNayfEQwq.invoke(localPropReference, new Object[0]), info);
  }

  @Override
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.LocalPropertyReference$TQ;
  }

  @Override
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Subconcepts of LocalPropertyReference are matched as well, so they inherit this typing
    // unless another rule overrides it.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  @Override
  public boolean overrides() {
    return false;
  }

  private static final class CONCEPTS {
    static final SConcept LocalPropertyReference$TQ = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489846211L, "org.obdelor.dataux.structure.LocalPropertyReference");
  }
}
