/*
 * Sets the type of every UserEnvironmentParameter node, and of nodes of its sub-concepts, to a
 * classifier type that points at a class in the objectflow runtime model. The typesystem runtime
 * asks getApplicableConcept and isApplicableAndPattern whether the rule fits a node. It then calls
 * applyRule, which builds a new type node through createQuotation and adds an equation tying that
 * type to the node's type.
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

public class typeof_UserEnvironmentParameter_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public void applyRule(final SNode userEnvironmentParameter, final TypeCheckingContext typeCheckingContext, final IsApplicableStatus status) {
    final SNode nodeToCheck = userEnvironmentParameter;
    // The equation info ties the equation to this node and to the rule's own model and node
    // identifiers, so a type error found later points back here.
    EquationInfo info = new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4779674245164302711", 0, null);
    typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4779674245164302539", true), createQuotation(), info);
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.USER_ENVIRONMENT_PARAMETER;
  }

  /**
   * Matches by concept only: the status is true for the applicable concept or any sub-concept, and
   * the null second argument passes no pattern match data on.
   */
  public IsApplicableStatus isApplicableAndPattern(final SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Builds a new detached node on each call, so no type node is shared between equations; its
   * classifier reference names its target as a string holding a model reference and a node id.
   */
  private static SNode createQuotation() {
    SNode quotedNode = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    quotedNode = builder.getResult();
    builder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/2968366945319308885");
    return quotedNode;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept USER_ENVIRONMENT_PARAMETER = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4779674245164262437L, "org.obdelor.objectflow.structure.UserEnvironmentParameter");
  }
}
