/*
 * Constrains the expression printed by an OFXTestPrintStatement to be a subtype of string. Unlike
 * the equation rules in this package, it adds an inequality, so string itself and any subtype of
 * string are accepted. Only the child in the expression link is constrained. The rule is skipped
 * during single-type computations.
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

public class typeof_OFXTestSuitPrint_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_OFXTestSuitPrint_InferenceRule() {
  }

  public void applyRule(final SNode argument, final TypeCheckingContext context, IsApplicableStatus status) {
    // Single-type computations skip this rule, because the statement's own type is not affected.
    if (!(context.isSingleTypeComputation())) {
      SNode nodeToCheck = SLinkOperations.getTarget(((SNode)argument), LINKS.expression);
      EquationInfo equationInfo = new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3875131616717773483", 0, null);
      // With createLessThanInequality, the expression's type must sit at or below string in the
      // subtype order rather than equal it. For example, a string expression passes, while a list
      // type does not and is reported on the expression child. The two boolean arguments select
      // how the inequality is checked.
      context.createLessThanInequality(context.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3875131616717773489", true), createStringTypeNode(), true, false, equationInfo);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    // The applicable concept is OFXTestPrintStatement, as named in CONCEPTS, and matching includes
    // its sub-concepts.
    return CONCEPTS.OFXTestPrintStatement;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Returns a new StringType node on each call, used as the upper bound of the inequality.
   */
  private static SNode createStringTypeNode() {
    SNode res = null;
    SNodeBuilder _wrapReflNode = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));
    res = _wrapReflNode.getResult();
    return res;
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink expression = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 2884851879187602661L, 2884851879187602662L, "expression");
    private LINKS() {
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXTestPrintStatement = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2884851879187602661L, "org.obdelor.objectflow.structure.OFXTestPrintStatement");
    private CONCEPTS() {
    }
  }
}
