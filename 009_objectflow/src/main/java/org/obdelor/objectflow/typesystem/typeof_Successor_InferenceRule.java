/*
 * Requires the condition child of a SuccessorCommandCall to have a type that is a subtype of
 * boolean. The rule sets no type for the call node itself. The constraint is therefore added only
 * during full type checking and skipped when a single type is being computed.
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

public class typeof_Successor_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_Successor_InferenceRule() {
  }

  public void applyRule(final SNode successor, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    if (!(typeCheckingContext.isSingleTypeComputation())) {
      {
        // Takes the condition child, and the inequality then constrains that child's type rather
        // than the call's.
        SNode nodeToCheck_1426397952673 = SLinkOperations.getTarget(successor, LINKS.condition);
        EquationInfo info_1426397952674 = new EquationInfo(nodeToCheck_1426397952673, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5918666021775858345", 0, null);
        // The condition's type sits on the sub side of the inequality. A condition whose type is
        // not assignable to boolean fails the check at the condition node.
        typeCheckingContext.createLessThanInequality(typeCheckingContext.typeOf(nodeToCheck_1426397952673, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5918666021775858348", true), createBooleanTypeNode(), true, true, info_1426397952674);
      }
    }
  }

  /**
   * Builds a fresh BooleanType node with no parent to serve as the inequality's supertype.
   */
  private static SNode createBooleanTypeNode() {
    SNode result = null;
    SNodeBuilder b = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534644030L, "BooleanType"));

    result = b.getResult();
    return result;
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.SuccessorCommandCall;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Matches SuccessorCommandCall and its sub-concepts. No pattern variables are bound.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    // Returning false keeps rules for super-concepts active alongside this one.
    return false;
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink condition = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7393934493398918410L, 7393934493398998974L, "condition");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept SuccessorCommandCall = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7393934493398918410L, "org.obdelor.objectflow.structure.SuccessorCommandCall");
  }
}
