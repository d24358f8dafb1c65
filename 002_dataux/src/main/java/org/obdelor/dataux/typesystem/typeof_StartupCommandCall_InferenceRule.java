/*
 * Type-checks StartupCommandCall nodes by requiring their enabledCondition child to have boolean
 * type. The engine asks getApplicableConcept and isApplicableAndPattern whether a node qualifies
 * and then calls applyRule. applyRule reads the child, builds a fresh boolean type node and
 * registers an equation between the two. CONCEPTS and LINKS hold the metamodel handles used along
 * the way.
 */
package org.obdelor.dataux.typesystem;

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

public class typeof_StartupCommandCall_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime  {
  public void applyRule(final SNode startupCommandCall, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {{
      // The equation constrains only the child's type, not the call's own type, so it is added
      // during a full check and skipped when the engine computes a single node's type.
      if (!(typeCheckingContext.isSingleTypeComputation())) {
        final SNode nodeToCheck = SLinkOperations.getTarget(startupCommandCall, LINKS.enabledCondition);
        EquationInfo info = new EquationInfo(nodeToCheck, null, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "4399874686857404134", 0, null);
        // Equates the condition's inferred type with boolean; any mismatch is reported against the
        // condition node held in info.
        typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "4399874686857403421", true), createBooleanTypeNode(), true, info);
      }
    }}

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.StartupCommandCall;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // True for StartupCommandCall and for every sub-concept of it; no pattern variables are
    // captured, hence the null.
    boolean b = argument.getConcept().isSubConceptOf(this.getApplicableConcept());
    return new IsApplicableStatus(b, null);
  }

  public boolean overrides() {
    // False leaves rules for super-concepts in effect alongside this one.
    return false;
  }

  private static SNode createBooleanTypeNode() {
    SNode quotedNode = null;
    // Builds a parentless BooleanType node from the base language; a new node is made on each
    // call, so no two equations share one.
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534644030L, "BooleanType"));
    quotedNode = builder.getResult();
    return quotedNode;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept StartupCommandCall = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4399874686857403043L, "org.obdelor.dataux.structure.StartupCommandCall");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink enabledCondition = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4399874686857403043L, 4399874686857403230L, "enabledCondition");
  }
}
