/*
 * Requires the label child of every Tab node, and of every sub-concept of Tab, to be typed as
 * string or a subtype of it. The rule registers itself for Tab through getApplicableConcept.
 * applyRule then builds a string type node and adds a less-than inequality from the label's
 * inferred type, with any errors placed on the label.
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

public class typeof_TabPane_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime  {
  public void applyRule(final SNode tabPane, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {{
      // Skipped during single-type computation because it constrains the label, not the tab's own
      // type.
      if (!(typeCheckingContext.isSingleTypeComputation())) {
        final SNode nodeToCheck = SLinkOperations.getTarget(tabPane, LINKS.label);
        EquationInfo info = new EquationInfo(nodeToCheck, null, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "465568541573490081", 0, null);
        // A label whose inferred type is string passes; a label whose type cannot be made a
        // subtype of string is reported on the label node.
        typeCheckingContext.createLessThanInequality(typeCheckingContext.typeOf(nodeToCheck, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "465568541573490087", true), createStringTypeNode(), true, true, info);
      }
    }}

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.Tab;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    boolean b = argument.getConcept().isSubConceptOf(this.getApplicableConcept());
    // Sub-concepts of Tab match too, with no captured pattern.
    return new IsApplicableStatus(b, null);
  }

  public boolean overrides() {
    // False leaves rules for super-concepts of Tab in effect.
    return false;
  }

  private static SNode createStringTypeNode() {
    SNode quotedNode = null;
    // Each call returns a fresh parentless StringType node.
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));
    quotedNode = builder.getResult();
    return quotedNode;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept Tab = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 2954183761501582922L, "org.obdelor.dataux.structure.Tab");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink label = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 2954183761501582922L, 2954183761501582927L, "label");
  }
}
