/*
 * Constrains the propName child of each LogStatementProperty to the baseLanguage string type; this
 * rule gives the LogStatementProperty node itself no type. applyRule adds one equation after
 * isApplicableAndPattern has matched the node by concept. An int expression given as the property
 * name would therefore clash with the string type.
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
 * Inference rule for LogStatementProperty. The name of a logged property is a string.
 */
public class typeof_LogStatementProperty_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_LogStatementProperty_InferenceRule() {
  }

  public void applyRule(final SNode node, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Equation origin: the LogStatementProperty node plus this rule's model and id strings.
    EquationInfo info = new EquationInfo(node, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1327102270983237349", 0, null);
    // The left side is the type of the child under propName, not of the node; the right side is a
    // string type node built for this call.
    typeCheckingContext.createEquation(typeCheckingContext.typeOf(SLinkOperations.getTarget(node, LINKS.propName), "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "13271022709832373491", true), createType(1225271177708L, "StringType"), info);
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.LogStatementProperty;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Nodes of sub-concepts of LogStatementProperty match too; the pattern result is null.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    // Rules of super-concepts stay active.
    return false;
  }

  private static SNode createType(long conceptId, String name) {
    // Builds a detached node of the concept given by baseLanguage's language ids plus the concept
    // id and name.
    SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), conceptId, name));
    return nb.getResult();
  }

  /**
   * Containment link from the statement property to its name expression.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink propName = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1327102270983237349L, 1327102270983237706L, "propName");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept LogStatementProperty = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1327102270983237349L, "org.obdelor.objectflow.structure.LogStatementProperty");
  }
}
