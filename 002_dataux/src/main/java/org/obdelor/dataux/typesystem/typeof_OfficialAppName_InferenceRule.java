/*
 * Requires that the expression in the exp child of an OptOfficialAppName node has a type that is a
 * subtype of baseLanguage's string type. The type checker matches nodes through
 * isApplicableAndPattern and getApplicableConcept, and then applyRule adds one inequality to the
 * shared TypeCheckingContext. The right-hand side of that inequality is a string type node that
 * createStringType builds.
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

public class typeof_OfficialAppName_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_OfficialAppName_InferenceRule() {
  }

  public void applyRule(final SNode menuAddOn, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The rule only constrains a child and gives the OptOfficialAppName node no type of its own,
    // so it is skipped when the checker only needs to compute a single node's type.
    if (!(typeCheckingContext.isSingleTypeComputation())) {
      // The exp child is the node being checked, so an error from the inequality is shown on the
      // expression and not on the enclosing option.
      SNode nodeToCheck = SLinkOperations.getTarget(menuAddOn, LINKS.exp);
      EquationInfo info = new EquationInfo(nodeToCheck, null, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "7784207101902693670", 0, null);
      // This is a less-than relation, not an equation, so a string expression or any subtype of
      // string passes, and an expression of any other type is reported on exp.
      typeCheckingContext.createLessThanInequality(typeCheckingContext.typeOf(nodeToCheck, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "7784207101902693017", true), createStringType(), true, true, info);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return (SConcept)CONCEPTS.OptOfficialAppName;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // The pattern is null, so any node whose concept is OptOfficialAppName or a sub-concept of it
    // matches.
    return new IsApplicableStatus(true && argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  private static SNode createStringType() {
    SNode result = null;
    // A new, detached StringType node is built on every call, so no two inequalities share one
    // type instance.
    result = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType")).getResult();
    return result;
  }

  /**
   * The exp link handle is resolved once from fixed ids and names the child that applyRule reads.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink exp = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 7784207101902693001L, 7784207101902693002L, "exp");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OptOfficialAppName = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7784207101902693001L, "org.obdelor.dataux.structure.OptOfficialAppName");
  }
}
