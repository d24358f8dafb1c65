/*
 * Requires the expName child of an OFXTestPathReference to have string type. The path reference
 * node itself gets no type from this rule. The constraint is added only when the whole model is
 * being checked, not when a single node's type is asked for. createStringTypeNode supplies a new
 * StringType for each equation.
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

public class typeof_OFXTestPathReference_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_OFXTestPathReference_InferenceRule() {
  }

  public void applyRule(final SNode argument, final TypeCheckingContext context, IsApplicableStatus status) {
    // Single-type computations skip this rule, because the equation is about a child and not about
    // the node whose type is requested.
    if (!(context.isSingleTypeComputation())) {
      // The equation targets the child in expName, not the argument. For example, an expName
      // holding a string literal satisfies it, and one holding an int expression produces an int
      // versus string mismatch on that child.
      SNode nodeToCheck = SLinkOperations.getTarget(((SNode)argument), LINKS.expName);
      EquationInfo equationInfo = new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8078003855688280781", 0, null);
      // The right-hand side is a new StringType. The extra boolean argument sets how the equation
      // is checked; the other two string-equation rules in this package pass the same value.
      context.createEquation(context.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8078003855688279017", true), createStringTypeNode(), true, equationInfo);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.OFXTestPathReference;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Matches OFXTestPathReference and its sub-concepts, with no pattern.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Returns a new, unattached StringType node on each call.
   */
  private static SNode createStringTypeNode() {
    SNode res = null;
    SNodeBuilder _wrapReflNode = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));
    res = _wrapReflNode.getResult();
    return res;
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink expName = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8484523473171384910L, 8078003855688278894L, "expName");
    private LINKS() {
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXTestPathReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8484523473171384910L, "org.obdelor.objectflow.structure.OFXTestPathReference");
    private CONCEPTS() {
    }
  }
}
