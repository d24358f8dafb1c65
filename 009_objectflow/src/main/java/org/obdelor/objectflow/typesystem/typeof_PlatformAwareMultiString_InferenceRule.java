/*
 * Type rule that gives every PlatformAwareMultiString node, and nodes of its subconcepts, the
 * string type. After isApplicableAndPattern matches a node by concept, applyRule adds one equation
 * between the node's type and a new StringType node, with no further checks on the node's content.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.lang.typesystem.runtime.AbstractInferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;
import jetbrains.mps.typesystem.inference.EquationInfo;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class typeof_PlatformAwareMultiString_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_PlatformAwareMultiString_InferenceRule() {
  }

  public void applyRule(final SNode platformAwareMultiString, final TypeCheckingContext typeCheckingContext, final IsApplicableStatus status) {
    final SNode nodeToCheck = platformAwareMultiString;
    EquationInfo info = new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1895313098170230802", 0, null);

    // An equation, so the type must be exactly string; a conflict with another rule's result is
    // reported on the node through info.
    typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1895313098170230807", true), createStringTypeNode(), info);
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.PlatformAwareMultiString$Cs;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    // Matching is by concept only and carries no pattern, so applyRule ignores status.
    return new IsApplicableStatus(argumentNode.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Returns a new parentless StringType node per call, keeping each equation's type node separate.
   */
  private static SNode createStringTypeNode() {
    SNode quotedNode = null;
    SNodeBuilder builder0 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));
    quotedNode = builder0.getResult();
    return quotedNode;
  }

  /**
   * Concept handle resolved once on class load and returned by getApplicableConcept.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept PlatformAwareMultiString$Cs = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1895313098170229192L, "org.obdelor.objectflow.structure.PlatformAwareMultiString");
  }
}
