/*
 * Requires the count child of a LimitQuery to be of int type, by equating the child's type with a
 * fresh int type node from createIntegerType. The equation is skipped when the context computes a
 * single type. The rule applies to LimitQuery and its subconcepts without overriding rules of
 * superconcepts. No type is assigned to the LimitQuery node itself.
 */
package org.obdelor.manmap.typesystem;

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

public class typeof_LimitQuery_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {

  /**
   * count is the child expression that holds the limit.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink count = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 677445287125520930L, 677445287125520980L, "count");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept LimitQuery = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 677445287125520930L, "org.obdelor.manmap.structure.LimitQuery");
  }

  public void applyRule(final SNode limitQuery, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The only equation constrains the count child, not the LimitQuery node, so a single-type
    // computation skips it.
    if (typeCheckingContext.isSingleTypeComputation()) {
      return;
    }
    {
      SNode countNode = SLinkOperations.getTarget(limitQuery, LINKS.count);
      // Ties the equation to the count node, which is where an unsatisfied constraint is reported.
      EquationInfo info = new EquationInfo(countNode, null, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "677445287125523750", 0, null);
      // A count of a non-int type, such as a string expression, fails this equation.
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(countNode, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "677445287125521921", true), createIntegerType(), true, info);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.LimitQuery;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    // True for LimitQuery and any subconcept, with no pattern bindings.
    return new IsApplicableStatus(argumentNode.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  // builds a new baseLanguage integer type node
  private static SNode createIntegerType() {
    SNode quotedNode = null;
    // Builds a new int type node on each call, so the equation does not share it with other rules.
    SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534370425L, "IntegerType"));
    quotedNode = nb.getResult();
    return quotedNode;
  }
}
