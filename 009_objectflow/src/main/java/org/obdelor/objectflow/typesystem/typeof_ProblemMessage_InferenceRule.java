/*
 * Type-checking rule for ProblemMessage nodes that gives the message itself no type and instead
 * requires the type of its problem child to be a subtype of baseLanguage String. The engine
 * selects the rule through getApplicableConcept and isApplicableAndPattern, then calls applyRule,
 * which builds a new String type node for the comparison each time it runs.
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

public class typeof_ProblemMessage_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {

  public typeof_ProblemMessage_InferenceRule() {
  }

  public void applyRule(final SNode problemMessage, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The check only constrains the child, so it is skipped when the engine is computing just one
    // node's type, since it adds nothing to that type.
    if (!(typeCheckingContext.isSingleTypeComputation())) {
      final SNode nodeToCheck = SLinkOperations.getTarget(problemMessage, LINKS.problem);
      EquationInfo info = new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3897929691562458717", 0, null);
      // The less-than inequality puts the problem expression's type on the left and String on the
      // right. An int-typed child, for example, fails the check and is reported against the child
      // node.
      typeCheckingContext.createLessThanInequality(typeCheckingContext.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3897929691562458723", true), createStringTypeNode(), true, true, info);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.ProblemMessage;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Matches ProblemMessage and any sub-concept of it; the rule captures no pattern, hence the
    // null.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  /**
   * Returning false leaves rules declared for super-concepts in effect alongside this one.
   */
  public boolean overrides() {
    return false;
  }

  private static SNode createStringTypeNode() {
    SNode quotedNode_1 = null;
    // Builds a detached StringType node with no parent on every call, so separate rule runs never
    // share one type node.
    SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));
    quotedNode_1 = nb.getResult();
    return quotedNode_1;
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink problem = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615582330252L, 5788629615582331966L, "problem");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ProblemMessage = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5788629615582330252L, "org.obdelor.objectflow.structure.ProblemMessage");
  }
}
