/*
 * Requires that the path in the boundTo child of a DateTimeDelegate node has a type that is a
 * subtype of a classifier type for org.joda.time.DateTime. isApplicableAndPattern admits nodes of
 * that concept or a subconcept, and applyRule then relates the path type, obtained from the IPath
 * behaviour's getType method, to a fresh classifier type through a less-than inequality. The logic
 * matches the DateTimeDateOnlyDelegate rule; only the concept and the rule ids differ.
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

public class typeof_DateTimeDelegate_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_DateTimeDelegate_InferenceRule() {
  }

  public void applyRule(final SNode dateTimeDelegate, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The rule does nothing when boundTo is unset or when only a single type is being computed; in
    // the second case the constraint does not determine this node's type.
    if (SLinkOperations.getTarget(dateTimeDelegate, LINKS.boundTo) != null && !(typeCheckingContext.isSingleTypeComputation())) {
      {
        SNode nodeToCheck = dateTimeDelegate;
        // Errors are attached to the delegate node, with this rule's id in the typesystem model as
        // their source.
        EquationInfo info = new EquationInfo(nodeToCheck, null, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "465568541578956480", 0, null);
        // For example, a bound path whose getType yields the DateTime classifier type passes,
        // while one yielding a string type produces an error on the delegate.
        typeCheckingContext.createLessThanInequality((SNode) IPath__BehaviorDescriptor.getType_id3ouNayfEQwq.invoke(SLinkOperations.getTarget(dateTimeDelegate, LINKS.boundTo)), createClassifierTypeNode(), true, true, info);
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.DateTimeDelegate;
  }

  /**
   * True for DateTimeDelegate and any subconcept; the pattern argument is null.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    boolean b = argumentNode.getConcept().isSubConceptOf(getApplicableConcept());
    return new IsApplicableStatus(b, null);
  }

  /**
   * Returning false keeps any superconcept rules applying to the same node.
   */
  public boolean overrides() {
    return false;
  }

  /**
   * The boundTo containment link, shared with the DateTimeDateOnlyDelegate rule, which holds the
   * path whose type is checked.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink boundTo = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169489626296L, 1469414169489720478L, "boundTo");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept DateTimeDelegate = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566801L, "org.obdelor.dataux.structure.DateTimeDelegate");
  }

  /**
   * Returns a new ClassifierType on each call, whose classifier reference points at DateTime in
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
