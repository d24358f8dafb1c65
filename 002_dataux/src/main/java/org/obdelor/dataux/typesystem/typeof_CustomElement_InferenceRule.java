/*
 * Requires that the implClassFqName child of a CustomElement node has a type that is a subtype of
 * string. After isApplicableAndPattern accepts a node of the concept or a subconcept, applyRule
 * takes that child's type and adds a less-than inequality against a fresh string type. The check
 * runs only when the context is not computing a single type, because it adds a constraint and does
 * not give the node a type.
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

public class typeof_CustomElement_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_CustomElement_InferenceRule() {
  }

  public void applyRule(final SNode customElement, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The guard skips this child constraint when the context computes only one node's type.
    if (!(typeCheckingContext.isSingleTypeComputation())) {
      {
        // The type under check belongs to the implClassFqName child, not to the CustomElement node
        // itself, so errors land on the child.
        SNode nodeToCheck = SLinkOperations.getTarget(customElement, LINKS.implClassFqName);
        EquationInfo info = new EquationInfo(nodeToCheck, null, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "2011134821606070852", 0, null);
        // A string literal child passes, and an expression of type boolean or int fails the
        // inequality.
        typeCheckingContext.createLessThanInequality(typeCheckingContext.typeOf(nodeToCheck, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "2011134821606070858", true), createStringTypeNode(), true, true, info);
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.CustomElement;
  }

  /**
   * Accepts CustomElement and any subconcept, with no pattern to match.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    boolean b = argumentNode.getConcept().isSubConceptOf(getApplicableConcept());
    return new IsApplicableStatus(b, null);
  }

  /**
   * False means superconcept rules are not replaced and still apply.
   */
  public boolean overrides() {
    return false;
  }

  /**
   * The implClassFqName child link of CustomElement, which is the only link this rule reads.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink implClassFqName = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 9014591971156161485L, 2011134821603358562L, "implClassFqName");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept CustomElement = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 9014591971156161485L, "org.obdelor.dataux.structure.CustomElement");
  }

  /**
   * Builds a new StringType node per call, so the inequality gets its own bound node.
   */
  private static SNode createStringTypeNode() {
    SNode quotedNode_1 = null;
    SNodeBuilder nodeBuilder_0 = new SNodeBuilder(null, null);
    nodeBuilder_0.init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));
    quotedNode_1 = nodeBuilder_0.getResult();
    return quotedNode_1;
  }
}
