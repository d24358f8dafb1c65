/*
 * Gives an OFXConsumerCmdCallContext node's optional ifClause child the boolean type. Nothing is
 * done when the clause is absent. The clause's type is equated with a newly built BooleanType
 * node, and the equation is skipped during single-type computations.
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
 * Inference rule for OFXConsumerCmdCallContext nodes and their subconcepts. It constrains only the
 * ifClause child, never the node's own type.
 */
public class typeof_OFXConsumerCmdCallContext_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_OFXConsumerCmdCallContext_InferenceRule() {
  }

  public void applyRule(final SNode ofxConsumerCmdCallContext, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The ifClause is optional; without it, the rule adds no equation.
    if ((SLinkOperations.getTarget(ofxConsumerCmdCallContext, LINKS.ifClause$4Ubo) != null)) {
      // Skipped when the context is computing a single node's type, so the constraint applies only
      // during full type checking.
      if (!(typeCheckingContext.isSingleTypeComputation())) {
        SNode _nodeToCheck_1029348928467 = SLinkOperations.getTarget(ofxConsumerCmdCallContext, LINKS.ifClause$4Ubo);
        EquationInfo _info_12389875345 = new EquationInfo(_nodeToCheck_1029348928467, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3603622341550947538", 0, null);
        // The extra true argument, compared with the MultiString rule's equation, is the one
        // difference in how this equation is created.
        typeCheckingContext.createEquation(typeCheckingContext.typeOf(_nodeToCheck_1029348928467, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3603622341550944585", true), _quotation_createNode_fi4t3f_a1a0c0a0a0a0b(), true, _info_12389875345);
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.OFXConsumerCmdCallContext$aG;
  }

  /**
   * Applies to OFXConsumerCmdCallContext and any subconcept, with no pattern match.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Returns a new, detached baseLanguage BooleanType node on each call, used only as the target of
   * the equation.
   */
  private static SNode _quotation_createNode_fi4t3f_a1a0c0a0a0a0b() {
    SNode quotedNode_1 = null;
    SNodeBuilder nb = new jetbrains.mps.smodel.builder.SNodeBuilder(null, null)
        .init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534644030L, "BooleanType"));
    quotedNode_1 = nb.getResult();
    return quotedNode_1;
  }

  /**
   * Handle for the "ifClause" containment link read by applyRule.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink ifClause$4Ubo = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 2334746899962967389L, 3603622341550944502L, "ifClause");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXConsumerCmdCallContext$aG = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2334746899962967389L, "org.obdelor.objectflow.structure.OFXConsumerCmdCallContext");
  }
}
