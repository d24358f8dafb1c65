/*
 * Requires the optional enabledWhen child of a PageConclusion to have boolean type. applyRule
 * looks up that child; when it is absent, no constraint is added, and when present its type is
 * equated to a new baseLanguage BooleanType node. The CONCEPTS and LINKS holders resolve the
 * concept and the containment link once, and isApplicableAndPattern admits PageConclusion and its
 * sub-concepts.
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

public class typeof_PageConclusion_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_PageConclusion_InferenceRule() {
  }

  public void applyRule(final SNode pc, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // enabledWhen is optional: without this check the rule would ask for the type of a null node.
    // A conclusion that has no condition is left unconstrained.
    if (SLinkOperations.getTarget(pc, LINKS.enabledWhen$PsXe) != null) {
      SNode nodeToCheck = SLinkOperations.getTarget(pc, LINKS.enabledWhen$PsXe);
      // The equation is attached to the enabledWhen child, not to the conclusion, so a non-boolean
      // condition is flagged on the expression itself.
      EquationInfo info = new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "7158462476985919222", 0, null);

      // Equality, not subtyping: the condition's type must unify with boolean exactly.
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "7158462476985919217", true), createBooleanTypeNode(), info);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return typeof_PageConclusion_InferenceRule.CONCEPTS.PageConclusion;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  /**
   * False keeps rules for super-concepts of PageConclusion in effect as well.
   */
  public boolean overrides() {
    return false;
  }

  /**
   * Builds a new BooleanType node on each call, with no parent, for use as the right-hand side of
   * the equation.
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
   * The enabledWhen link handle, resolved from language, concept and link ids when the class
   * loads.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink enabledWhen$PsXe = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1881524139084590827L, 7158462476985919208L, "enabledWhen");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept PageConclusion = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1881524139084590827L, "org.obdelor.objectflow.structure.PageConclusion");
  }
}
