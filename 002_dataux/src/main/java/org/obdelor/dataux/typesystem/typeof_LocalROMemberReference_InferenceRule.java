/*
 * Gives each LocalSpecialPropertyReference node, and each node of a sub-concept, the type reported
 * by that node's own IPath getType behavior method. The type checker first matches a node through
 * isApplicableAndPattern against getApplicableConcept, then calls applyRule, which adds one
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
import org.obdelor.dataux.behavior.IPath__BehaviorDescriptor;

public class typeof_LocalROMemberReference_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_LocalROMemberReference_InferenceRule() {
  }

  public void applyRule(final SNode localROMemberReference, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    SNode nodeToCheck = localROMemberReference;
    // The info links the equation to this node and to this rule's identifiers, so a conflict is
    // reported on the node itself.
    EquationInfo info = new EquationInfo(nodeToCheck, null, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "7366575842045161421", 0, null);
    // The equation makes the node's type equal to the behavior result; if another rule infers a
    // different type for the same node, the checker reports the clash through the info above.
    typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "7366575842045161263", true), (SNode)IPath__BehaviorDescriptor.getType_id3ouNayfEQwq.invoke(localROMemberReference), info);
  }

  public SAbstractConcept getApplicableConcept() {
    return (SConcept)CONCEPTS.LocalSpecialPropertyReference;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // The pattern part is null, so only the concept test decides whether the rule matches.
    return new IsApplicableStatus(true && argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * The concept handle is resolved once from fixed language and concept ids and is shared by every
   * call.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept LocalSpecialPropertyReference = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7366575842045140755L, "org.obdelor.dataux.structure.LocalSpecialPropertyReference");
  }
}
