/*
 * Gives every TermOkParameter node the base-language boolean type through a single equation. The
 * equation does not depend on the node's children or on whether a single-type computation is
 * running.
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

public class typeof_TermOkParameter_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_TermOkParameter_InferenceRule() {
  }

  public void applyRule(final SNode termOkParameter, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    {
      // The node itself is checked, and no child or reference is consulted, so every
      // TermOkParameter has the same type.
      SNode nodeToCheck_107754108972 = termOkParameter;
      EquationInfo info_107754108973 = new EquationInfo(nodeToCheck_107754108972, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8322225022200000199", 0, null);
      // Equates the node's type with a freshly built boolean type. Any use of the parameter must
      // then accept a boolean.
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck_107754108972, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8322225022200000050", true), createBooleanTypeNode(), info_107754108973);
    }
  }

  /**
   * Returns a new parentless BooleanType node on each call.
   */
  private static SNode createBooleanTypeNode() {
    SNode result = null;
    SNodeBuilder b = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534644030L, "BooleanType"));

    result = b.getResult();
    return result;
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.TermOkParameter;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Sub-concepts of TermOkParameter are matched too, so they inherit this boolean type unless
    // another rule overrides it.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept TermOkParameter = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8322225022199998156L, "org.obdelor.objectflow.structure.TermOkParameter");
  }
}
