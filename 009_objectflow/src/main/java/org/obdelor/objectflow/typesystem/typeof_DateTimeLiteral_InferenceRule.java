/*
 * Inference rule that types each DateTimeLiteral node, and each node of a derived concept, as the
 * joda-time DateTime classifier type. isApplicableAndPattern decides by concept alone whether a
 * node is handled. applyRule then equates the node's type with the node built by
 * createDateTimeTypeNode. No child or property of the literal is read, so the literal's text never
 * affects its type.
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

public class typeof_DateTimeLiteral_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_DateTimeLiteral_InferenceRule() {
  }

  /**
   * The literal itself is the subject, and its type is fixed outright by an equation. The id
   * strings tie the type variable and the equation to their source in the typesystem model for
   * error reports.
   */
  public void applyRule(final SNode dateTimeLiteral, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    SNode nodeToCheck = dateTimeLiteral;
    typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "569389511234497536", true), createDateTimeTypeNode(), new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "569389511234497541", 0, null));
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.DATE_TIME_LITERAL;
  }

  /**
   * True for DateTimeLiteral or any subconcept of it; the null second argument means there is no
   * pattern match.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  /**
   * False, so this rule sits alongside other applicable rules instead of overriding them.
   */
  public boolean overrides() {
    return false;
  }

  /**
   * A fresh ClassifierType is created on each call. Its classifier reference, to DateTime in the
   * org.joda.time package of the runtime module, is attached after getResult, so the returned node
   * already holds it.
   */
  private static SNode createDateTimeTypeNode() {
    SNode quotedNode = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    quotedNode = builder.getResult();
    builder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "37fdf88a-1025-4d01-864a-0bf987f72e6f/java:org.joda.time(org.obdelor.manmap.runtime/)/~DateTime");
    return quotedNode;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept DATE_TIME_LITERAL = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 569389511234497392L, "org.obdelor.objectflow.structure.DateTimeLiteral");
  }
}
