/*
 * Type rule that makes every PermissionHasReference node, including nodes of its subconcepts, have
 * the boolean type. The type checker asks isApplicableAndPattern whether a node matches, then
 * calls applyRule, which adds one equation between the node's type and a freshly built BooleanType
 * node.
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

public class typeof_PermissionHasReference_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_PermissionHasReference_InferenceRule() {
  }

  /**
   * Adds one equation per call; status is not read, since isApplicableAndPattern attaches no
   * pattern to the match.
   */
  public void applyRule(final SNode permissionHasReference, final TypeCheckingContext typeCheckingContext, final IsApplicableStatus status) {
    final SNode nodeToCheck = permissionHasReference;
    EquationInfo info = new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "2665553595289326112", 0, null);

    // An equation rather than an inequality: the node's type must be exactly boolean, not a
    // subtype, and a conflict is reported on nodeToCheck through info.
    typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "2665553595289325916", true), createBooleanTypeNode(), info);
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.PermissionHasReference$Ow;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    // Matches on the concept hierarchy alone, so a subconcept of PermissionHasReference is also
    // typed boolean; the pattern is always null.
    return new IsApplicableStatus(argumentNode.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Builds a new parentless BooleanType node on each call, so no type node is shared between
   * equations.
   */
  private static SNode createBooleanTypeNode() {
    SNode quotedNode = null;
    SNodeBuilder builder0 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534644030L, "BooleanType"));
    quotedNode = builder0.getResult();
    return quotedNode;
  }

  /**
   * Concept handle built once when this nested class is loaded and reused by every match check.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept PermissionHasReference$Ow = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2665553595289276900L, "org.obdelor.objectflow.structure.PermissionHasReference");
  }
}
