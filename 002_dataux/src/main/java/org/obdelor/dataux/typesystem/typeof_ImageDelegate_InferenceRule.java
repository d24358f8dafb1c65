/*
 * Requires the property path bound to an ImageDelegate to have a type that is a subtype of string.
 * applyRule reads the delegate's boundTo child and asks it for its type through the IPath getType
 * behavior. It then adds an inequality against a fresh StringType. Unbound delegates add nothing,
 * and neither does a request for only one node's type. The LINKS and CONCEPTS holders supply the
 * containment link and the concept this rule is registered for.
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

public class typeof_ImageDelegate_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_ImageDelegate_InferenceRule() {
  }

  @Override
  public void applyRule(final SNode imageDelegate, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Both conditions are needed. Without a boundTo child there is no path to ask for a type. The
    // inequality gives the delegate itself no type, so it is also left out when the checker
    // computes a single node's type.
    if (SLinkOperations.getTarget(imageDelegate, LINKS.boundTo$Cwo0) != null && !(typeCheckingContext.isSingleTypeComputation())) {
      SNode nodeToCheck = imageDelegate;
      EquationInfo info = new EquationInfo(nodeToCheck, null, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "465568541578956818", 0, null);
      // The path's type is on the left and string on the right. A path typed as string passes; one
      // whose type is not a subtype of string fails. The info object names the delegate, not the
      // path, as the node that reports the failure.
      typeCheckingContext.createLessThanInequality((SNode) IPath__BehaviorDescriptor.getType_id3ouNayfEQwq.invoke(SLinkOperations.getTarget(imageDelegate, LINKS.boundTo$Cwo0), new Object[0]), createStringType(), true, true, info);
    }
  }

  @Override
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.ImageDelegate$Cm;
  }

  @Override
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  @Override
  public boolean overrides() {
    return false;
  }

  /**
   * Builds a new parentless baseLanguage StringType on each call, with no references or children
   * to set.
   */
  private static SNode createStringType() {
    SNode result = null;
    SNodeBuilder b = new SNodeBuilder(null, null);
    b.init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));
    result = b.getResult();
    return result;
  }

  /**
   * The boundTo link is declared on a concept other than ImageDelegate, so delegates inherit it
   * from that declaring concept.
   */
  private static final class LINKS {
    static final SContainmentLink boundTo$Cwo0 = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169489626296L, 1469414169489720478L, "boundTo");
  }

  private static final class CONCEPTS {
    static final SConcept ImageDelegate$Cm = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566803L, "org.obdelor.dataux.structure.ImageDelegate");
  }
}
