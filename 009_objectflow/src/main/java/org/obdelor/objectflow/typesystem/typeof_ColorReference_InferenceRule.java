/*
 * Gives every ColorReference node the baseLanguage string type, without looking at any of the
 * node's content. applyRule equates the node's type variable with a StringType node built by
 * createStringType. The applicability methods limit the rule to ColorReference and its
 * sub-concepts.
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

public class typeof_ColorReference_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {

  public void applyRule(SNode colorReference, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Fixes the type regardless of what the reference holds. EquationInfo ties any failure to this
    // node and rule.
    typeCheckingContext.createEquation(
      typeCheckingContext.typeOf(colorReference, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4861117327631792422", true),
      createStringType(),
      new EquationInfo(colorReference, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4861117327631793122", 0, null));
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.ColorReference;
  }

  /**
   * True for ColorReference and any sub-concept. No pattern is matched, hence the null.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Builds a new StringType node on each call through SNodeBuilder, naming the concept by the
   * baseLanguage language id plus a concept id, and returns it.
   */
  private static SNode createStringType() {
    SNode quotedNode = null;
    {
      SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));
      quotedNode = nb.getResult();
    }
    return quotedNode;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ColorReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4862154259428332765L, "org.obdelor.objectflow.structure.ColorReference");
  }
}
