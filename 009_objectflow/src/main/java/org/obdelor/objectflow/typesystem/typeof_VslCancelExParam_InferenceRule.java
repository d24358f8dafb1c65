/*
 * Assigns to every VslCancelExParam node, and to nodes of its sub-concepts, the type
 * java.lang.Exception. applyRule pairs the node's type with a type built by createQuotation in one
 * equation. The equation info records this node and the rule's identifiers so a mismatch shows
 * where it came from. getApplicableConcept and isApplicableAndPattern decide which nodes reach
 * applyRule.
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

public class typeof_VslCancelExParam_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public void applyRule(final SNode vslCancelExParam, final TypeCheckingContext typeCheckingContext, final IsApplicableStatus status) {
    final SNode nodeToCheck = vslCancelExParam;
    // The identifiers in the info are constant strings, so every equation from this rule shares
    // them and only the node differs.
    EquationInfo info = new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1394557069844566490", 0, null);
    typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1394557069844566098", true), createQuotation(), info);
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.VSL_CANCEL_EX_PARAM;
  }

  public IsApplicableStatus isApplicableAndPattern(final SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  /**
   * False leaves other rules for the same node in force rather than overriding them.
   */
  public boolean overrides() {
    return false;
  }

  /**
   * The result is a classifier type whose classifier reference is a string naming the Exception
   * class in the java.lang package of the JDK module; a new node is made on each call.
   */
  private static SNode createQuotation() {
    SNode quotedNode = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    quotedNode = builder.getResult();
    builder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.lang(JDK/)/~Exception");
    return quotedNode;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept VSL_CANCEL_EX_PARAM = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1394557069844560977L, "org.obdelor.objectflow.structure.VslCancelExParam");
  }
}
