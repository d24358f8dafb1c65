/*
 * Type-inference rule for PagePaneActionProviderLink nodes and their sub-concepts. When a link has
 * an enabled child, the rule requires that child's type to equal the base-language boolean type.
 * isApplicableAndPattern filters nodes by concept, applyRule adds the equation, and
 * createBooleanTypeNode supplies the boolean type node for each equation.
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

public class typeof_ActionProviderLink_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {

  static final private class LINKS {      
    static final SContainmentLink enabled = MetaAdapterFactory.getContainmentLink(-1438478098872647182L,-8899840368585285001L,3887124829264538773L,8554054623630161718L,"enabled");
  }

  static final private class CONCEPTS {      
    static final SConcept PagePaneActionProviderLink = MetaAdapterFactory.getConcept(-1438478098872647182L,-8899840368585285001L,3887124829264538773L,"org.obdelor.objectflow.structure.PagePaneActionProviderLink");
  }

  /**
   * Nothing is constrained when the enabled child is absent, so the child is optional.
   */
  public void applyRule(final SNode actionProviderLink, final TypeCheckingContext typeCheckingContext, final IsApplicableStatus status) {
    if ((SLinkOperations.getTarget(actionProviderLink, LINKS.enabled) != null)) {
      // The rule is skipped while the checker computes a single node's type, so the equation is
      // only created during full checking.
      if (typeCheckingContext.isSingleTypeComputation()) {
        return;
      }
      SNode nodeToCheck = SLinkOperations.getTarget(actionProviderLink, LINKS.enabled);
      // EquationInfo ties reports about this equation to the enabled child and to this rule's node
      // in the typesystem model.
      EquationInfo info = new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8554054623630162150", 0, null);
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8554054623630161735", true), createBooleanTypeNode(), true, info);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.PagePaneActionProviderLink;
  }

  /**
   * Matches any node whose concept is PagePaneActionProviderLink or a sub-concept of it; no
   * pattern is bound, hence the null.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Builds a new BooleanType node from base language on each call, so no two equations share one
   * type node.
   */
  private static SNode createBooleanTypeNode() {
    SNode quotedNode_1 = null;
    SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L,-6610165693999523818L,"jetbrains.mps.baseLanguage"),1070534644030L,"BooleanType"));
    quotedNode_1 = nb.getResult();
    return quotedNode_1;
  }
}
