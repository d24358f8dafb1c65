/*
 * Requires the exp child of each LogStatement to have the baseLanguage string type. The statement
 * node itself is not typed here. applyRule adds only this one equation, once
 * isApplicableAndPattern has matched the node or a sub-concept of it. A number expression as exp
 * would thus not fit the equation.
 */
package org.obdelor.objectflow.typesystem;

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

/**
 * Inference rule for LogStatement. The logged message is a string.
 */
public class typeof_LogStatement_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_LogStatement_InferenceRule() {
  }

  public void applyRule(final SNode node, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Equation origin: this node plus the rule's model and rule id.
    EquationInfo info = new EquationInfo(node, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "2356914237085017468", 0, null);
    // The type equated is the exp child's type, not the statement's own; the string type node is
    // new for each application.
    typeCheckingContext.createEquation(typeCheckingContext.typeOf(SLinkOperations.getTarget(node, LINKS.exp), "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "23569142370850174681", true), createType(1225271177708L, "StringType"), info);
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.LogStatement;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // A concept test only, sub-concepts included, with null as the pattern.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    // Returning false keeps super-concept rules applying.
    return false;
  }

  private static SNode createType(long conceptId, String name) {
    // Creates a detached node of a baseLanguage concept from its id and name.
    SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), conceptId, name));
    return nb.getResult();
  }

  /**
   * Link to the logged message expression, read in applyRule.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink exp = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 2356914237085017468L, 2356914237085088917L, "exp");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept LogStatement = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2356914237085017468L, "org.obdelor.objectflow.structure.LogStatement");
  }
}
