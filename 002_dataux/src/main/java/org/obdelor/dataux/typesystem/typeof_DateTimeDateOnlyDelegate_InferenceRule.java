/*
 * Checks that the path held in the boundTo child of a DateTimeDateOnlyDelegate node has a type
 * that is a subtype of a classifier type for org.joda.time.DateTime. The engine selects the rule
 * through isApplicableAndPattern and then calls applyRule. applyRule asks the IPath behaviour's
 * getType method for the path's type and adds a less-than inequality against the type made by
 * createClassifierTypeNode. Nothing is checked when boundTo is empty or when the context computes
 * a single type.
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
import org.obdelor.dataux.behavior.IPath__BehaviorDescriptor;

public class typeof_DateTimeDateOnlyDelegate_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_DateTimeDateOnlyDelegate_InferenceRule() {
  }

  public void applyRule(final SNode dateTimeDateOnlyDelegate, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Both conditions matter: an empty boundTo means there is no path to check, and during
    // single-type computation this constraint is skipped because it does not set this node's type.
    if (SLinkOperations.getTarget(dateTimeDateOnlyDelegate, LINKS.boundTo) != null && !(typeCheckingContext.isSingleTypeComputation())) {
      {
        // The delegate node itself is the error location, not the boundTo child.
        SNode nodeToCheck = dateTimeDateOnlyDelegate;
        EquationInfo info = new EquationInfo(nodeToCheck, null, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "465568541578947940", 0, null);
        // The left side comes from the IPath getType behaviour method called on the boundTo node
        // rather than from typeOf, so it is whatever type that method returns for the path.
        typeCheckingContext.createLessThanInequality((SNode) IPath__BehaviorDescriptor.getType_id3ouNayfEQwq.invoke(SLinkOperations.getTarget(dateTimeDateOnlyDelegate, LINKS.boundTo)), createClassifierTypeNode(), true, true, info);
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.DateTimeDateOnlyDelegate;
  }

  /**
   * Matches DateTimeDateOnlyDelegate and its subconcepts; no pattern is involved.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    boolean b = argumentNode.getConcept().isSubConceptOf(getApplicableConcept());
    return new IsApplicableStatus(b, null);
  }

  /**
   * False leaves rules for superconcepts active on the same node.
   */
  public boolean overrides() {
    return false;
  }

  /**
   * boundTo is declared on a concept whose id differs from this rule's concept, and the
   * DateTimeDelegate rule uses the same link.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink boundTo = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169489626296L, 1469414169489720478L, "boundTo");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept DateTimeDateOnlyDelegate = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566800L, "org.obdelor.dataux.structure.DateTimeDateOnlyDelegate");
  }

  /**
   * Builds a new ClassifierType per call, whose classifier reference names the DateTime class in
   * the org.joda.time Java stub model.
   */
  private static SNode createClassifierTypeNode() {
    SNode quotedNode_1 = null;
    SNodeBuilder nodeBuilder_0 = new SNodeBuilder(null, null);
    nodeBuilder_0.init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    quotedNode_1 = nodeBuilder_0.getResult();
    nodeBuilder_0.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "37fdf88a-1025-4d01-864a-0bf987f72e6f/java:org.joda.time(org.obdelor.manmap.runtime/)/~DateTime");
    return quotedNode_1;
  }
}
