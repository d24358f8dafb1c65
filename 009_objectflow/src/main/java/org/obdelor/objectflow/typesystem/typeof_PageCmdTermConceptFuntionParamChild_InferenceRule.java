/*
 * Types every PageCmdTermConceptFuntionParamChild node as boolean. The typechecker first calls
 * isApplicableAndPattern to see whether a node's concept is that concept or one of its
 * sub-concepts. For each matching node it then calls applyRule, which states one equation: the
 * node's type equals a new baseLanguage BooleanType node. No state is kept between calls, and
 * every call builds its own type node.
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

public class typeof_PageCmdTermConceptFuntionParamChild_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_PageCmdTermConceptFuntionParamChild_InferenceRule() {
  }

  /**
   * The status argument is not read. Only the single equation is added, so a different type
   * inferred elsewhere for the same node shows up as an error against this node.
   */
  public void applyRule(final SNode pageCmdTermConceptFuntionParamChild, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    SNode nodeToCheck = pageCmdTermConceptFuntionParamChild;
    // The EquationInfo names the checked node as the place where a failed equation is reported;
    // the two identifier strings are passed through unchanged.
    EquationInfo info = new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "287504536333962487", 0, null);

    typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "287504536333958448", true), createBooleanTypeNode(), info);
  }

  public SAbstractConcept getApplicableConcept() {
    return typeof_PageCmdTermConceptFuntionParamChild_InferenceRule.CONCEPTS.PageCmdTermConceptFuntionParamChild;
  }

  /**
   * Matching uses isSubConceptOf, so any concept that extends PageCmdTermConceptFuntionParamChild
   * is also typed boolean.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  /**
   * Returning false lets rules declared for super-concepts apply alongside this one.
   */
  public boolean overrides() {
    return false;
  }

  /**
   * Returns a freshly built, parentless BooleanType node, so no two equations share a type node.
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

  /**
   * Resolves the concept handle once, when the class loads, from the language and concept ids.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept PageCmdTermConceptFuntionParamChild = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 287504536333886252L, "org.obdelor.objectflow.structure.PageCmdTermConceptFuntionParamChild");
  }
}
