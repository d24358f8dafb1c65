/*
 * Type-checks an UploadDelegate by requiring the type of the path held in its boundTo child to be
 * a subtype of the base language StringType. applyRule gets that type from the path's getType
 * behaviour method, not from typeCheckingContext.typeOf. It then posts a less-than inequality
 * against a newly built StringType node and attaches the error to the delegate. It does this only
 * when a boundTo child exists and no single-type computation is running. getApplicableConcept and
 * isApplicableAndPattern select the UploadDelegate nodes and their sub-concepts.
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

public class typeof_UploadDelegate_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_UploadDelegate_InferenceRule() {
  }

  public void applyRule(final SNode uploadDelegate, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // A delegate without a boundTo child gets no constraint, so an unbound delegate passes this
    // rule.
    if (SLinkOperations.getTarget(uploadDelegate, LINKS.boundTo) != null) {
      if (!(typeCheckingContext.isSingleTypeComputation())) {
        // Here the node to check is the delegate itself, so a mismatch is reported on the delegate
        // rather than on its path.
        final SNode nodeToCheck_i46u3r_a0a = uploadDelegate;
        EquationInfo eq_i46u3r_a0a = new EquationInfo(nodeToCheck_i46u3r_a0a, null, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "1285788486258660372", 0, null);
        // getType computes the path's type directly from the boundTo node, so the result does not
        // wait for inference on that child; an int-typed path fails against String.
        typeCheckingContext.createLessThanInequality(IPath__BehaviorDescriptor.getType_id3ouNayfEQwq.invoke(SLinkOperations.getTarget(uploadDelegate, LINKS.boundTo)), createStringTypeNode(), true, true, eq_i46u3r_a0a);
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.uploadDelegate;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // The test accepts UploadDelegate and any sub-concept; null means no pattern data is attached.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * A fresh detached StringType node is made on every call, so inequalities never share one.
   */
  private static SNode createStringTypeNode() {
    SNode stringType_i46u3r_a0a = null;
    SNodeBuilder sb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));
    stringType_i46u3r_a0a = sb.getResult();
    return stringType_i46u3r_a0a;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept uploadDelegate = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1285788486258659127L, "org.obdelor.dataux.structure.UploadDelegate");
  }

  /**
   * The link is keyed by another concept's identifier, yet applyRule reads it from UploadDelegate
   * nodes.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink boundTo = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169489626296L, 1469414169489720478L, "boundTo");
  }
}
