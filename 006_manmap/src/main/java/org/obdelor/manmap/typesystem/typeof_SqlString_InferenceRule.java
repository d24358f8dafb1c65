/*
 * Gives every SqlString node the string type. applyRule adds one equation between the node's type
 * and a StringType node made by the quotation helper. Since SqlStringFieldRef gets the same fixed
 * type, both nodes type alike wherever either stands.
 */
package org.obdelor.manmap.typesystem;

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

public class typeof_SqlString_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_SqlString_InferenceRule() {
  }

  /**
   * The checked node and the typed node are the same, so a type mismatch is reported on the
   * SqlString itself.
   */
  public void applyRule(final SNode sqlString, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    {
      SNode _nodeToCheck_1029348928467 = sqlString;
      EquationInfo _info_12389875345 = new EquationInfo(_nodeToCheck_1029348928467, null, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "7955334847797787009", 0, null);
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(_nodeToCheck_1029348928467, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "7955334847797786858", true), _quotation_createNode_s2rqir_a1a0c0a0b(), _info_12389875345);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.SqlString$vf;
  }

  /**
   * Applies to SqlString and any sub-concept, without pattern data.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  /**
   * Returning false leaves inference rules of super-concepts in effect.
   */
  public boolean overrides() {
    return false;
  }

  /**
   * Builds a fresh StringType node each time it is called; no links are set, because the string
   * type has none to fill.
   */
  private static SNode _quotation_createNode_s2rqir_a1a0c0a0b() {
    SNode quotedNode_1 = null;
    SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));
    quotedNode_1 = nb.getResult();
    return quotedNode_1;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept SqlString$vf = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 7955334847797738396L, "org.obdelor.manmap.structure.SqlString");
  }
}
