/*
 * Type inference rule for BigDecimalDelegate nodes: the type reached by the delegate's boundTo
 * path must be a subtype of java.math.BigDecimal. applyRule asks IPath for the path's type and
 * adds one less-than inequality against a ClassifierType built by
 * _quotation_createNode_9gxmyl_a1a0a0a0. Nothing is added when the delegate is unbound or when the
 * context computes a single type.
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

public class typeof_BigDecimalDelegate_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public void applyRule(final SNode bigDecimalDelegate, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // An unbound delegate gets no constraint at all, and the path's getType is never called on a
    // missing boundTo child.
    if (SLinkOperations.getTarget(bigDecimalDelegate, LINKS.boundTo$F5eW) != null) {
      if (!(typeCheckingContext.isSingleTypeComputation())) {
        // The delegate itself, not the path, is the node the EquationInfo names, so a failed
        // inequality is reported on the delegate.
        final SNode _nodeToCheck_1029348928467 = bigDecimalDelegate;
        final EquationInfo _info_12389875345 = new EquationInfo(_nodeToCheck_1029348928467, null, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "465568541578947463", 0, null);
        // This is an inequality, not an equation: a path typed BigDecimal or one of its subclasses
        // passes, while a path typed String fails.
        typeCheckingContext.createLessThanInequality((SNode) IPath__BehaviorDescriptor.getType_id3ouNayfEQwq.invoke(SLinkOperations.getTarget(bigDecimalDelegate, LINKS.boundTo$F5eW)), _quotation_createNode_9gxmyl_a1a0a0a0(), true, true, _info_12389875345);
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.BigDecimalDelegate$bu;
  }

  /**
   * Sub-concepts of BigDecimalDelegate match as well.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Builds a new ClassifierType on each call whose classifier reference points at
   * java.math.BigDecimal in the JDK stubs.
   */
  private static SNode _quotation_createNode_9gxmyl_a1a0a0a0() {
    SNode quotedNode_1 = null;
    SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    quotedNode_1 = nb.getResult();
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
    return quotedNode_1;
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink boundTo$F5eW = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169489626296L, 1469414169489720478L, "boundTo");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept BigDecimalDelegate$bu = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489720305L, "org.obdelor.dataux.structure.BigDecimalDelegate");
  }
}
