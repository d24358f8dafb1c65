/*
 * Makes the type of each VslCancelMsgParam node, sub-concepts included, a string. The runtime
 * first checks the node's concept through isApplicableAndPattern. applyRule then asks the context
 * for the node's type and equates it with a string type from createQuotation, and the equation
 * info carries the node and this rule's identifiers for error reporting.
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

public class typeof_VslCancelMsgParam_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public void applyRule(final SNode vslCancelMsgParam, final TypeCheckingContext typeCheckingContext, final IsApplicableStatus status) {
    final SNode nodeToCheck = vslCancelMsgParam;
    EquationInfo info = new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1394557069844567505", 0, null);
    typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1394557069844567510", true), createQuotation(), info);
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.VSL_CANCEL_MSG_PARAM;
  }

  /**
   * Returns a match for the applicable concept and every sub-concept, never for other concepts; no
   * pattern data is attached.
   */
  public IsApplicableStatus isApplicableAndPattern(final SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Only the concept is set, giving a bare string type, and each call builds a separate node so
   * equations never share one.
   */
  private static SNode createQuotation() {
    SNode quotedNode = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));
    quotedNode = builder.getResult();
    return quotedNode;
  }

  /**
   * The nested holder keeps the concept constant private to this rule and creates it on the holder
   * class's first use.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept VSL_CANCEL_MSG_PARAM = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1394557069844560490L, "org.obdelor.objectflow.structure.VslCancelMsgParam");
  }
}
