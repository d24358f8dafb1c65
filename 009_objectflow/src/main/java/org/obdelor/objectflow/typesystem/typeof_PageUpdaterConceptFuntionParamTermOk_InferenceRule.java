/*
 * Makes every PageCmdTermConceptFuntionParamTermOk node, or sub-concept node, have boolean type.
 * isApplicableAndPattern checks the concept. applyRule then equates the node's type with a freshly
 * built baseLanguage BooleanType node. The concept handle in CONCEPTS is resolved once at class
 * load, and nothing else is shared between calls.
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

public class typeof_PageUpdaterConceptFuntionParamTermOk_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_PageUpdaterConceptFuntionParamTermOk_InferenceRule() {
  }

  /**
   * The node is typed on its own; nothing around it is consulted, so the result is boolean
   * wherever the node appears.
   */
  public void applyRule(final SNode tok, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    SNode nodeToCheck = tok;
    // Failed unification is reported on the node itself; the identifier strings are only carried
    // along.
    EquationInfo info = new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "2107333720523989772", 0, null);

    typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "2107333720523989180", true), createBooleanTypeNode(), info);
  }

  public SAbstractConcept getApplicableConcept() {
    return typeof_PageUpdaterConceptFuntionParamTermOk_InferenceRule.CONCEPTS.PageCmdTermConceptFuntionParamTermOk;
  }

  /**
   * Accepts sub-concepts of the applicable concept as well as the concept itself.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  /**
   * Returning false means rules for super-concepts still run on these nodes.
   */
  public boolean overrides() {
    return false;
  }

  /**
   * A new, detached BooleanType node per call, so each equation owns its right-hand side.
   */
  private static SNode createBooleanTypeNode() {
    SNode quotedNode = null;
    SNodeBuilder builder;

    builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534644030L, "BooleanType"));
    {
      quotedNode = builder.getResult();
    }
    return quotedNode;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept PageCmdTermConceptFuntionParamTermOk = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2107333720523989160L, "org.obdelor.objectflow.structure.PageCmdTermConceptFuntionParamTermOk");
  }
}
