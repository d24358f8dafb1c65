/*
 * Inference rule that types each DezimalLiteral node, and each node of a derived concept, as
 * java.math.BigDecimal. The checker selects nodes through isApplicableAndPattern, which tests the
 * concept only. applyRule then adds one equation between the node's type variable and a BigDecimal
 * type node newly built by createBigDecimalTypeNode. The literal's content is never inspected, so
 * every such literal gets the same type.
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

public class typeof_DezimalLiteral_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_DezimalLiteral_InferenceRule() {
  }

  /**
   * The equation applies to every computation, including a query for this single node. The id
   * strings name the rule's location in the typesystem model, so a type error can point back to
   * it.
   */
  public void applyRule(final SNode dezimalLiteral, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    SNode nodeToCheck = dezimalLiteral;
    typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "271985905034983138", true), createBigDecimalTypeNode(), new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "271985905034983141", 0, null));
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.DEZIMAL_LITERAL;
  }

  /**
   * The subconcept test includes DezimalLiteral itself, and null means no pattern variables are
   * bound.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  /**
   * False: this rule does not override others that apply to the node.
   */
  public boolean overrides() {
    return false;
  }

  /**
   * A new node is built per call, so no type node is shared between equations. It references
   * BigDecimal in the JDK module's java.math package, and the reference is set on the node that
   * getResult already returned.
   */
  private static SNode createBigDecimalTypeNode() {
    SNode quotedNode = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    quotedNode = builder.getResult();
    builder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
    return quotedNode;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept DEZIMAL_LITERAL = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 271985905034983108L, "org.obdelor.objectflow.structure.DezimalLiteral");
  }
}
