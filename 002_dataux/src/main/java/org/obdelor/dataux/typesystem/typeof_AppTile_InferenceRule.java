/*
 * Type inference rule for AppTile nodes: when a tile has a tileLabel child, the label's type must
 * equal the string type. applyRule checks for the child, skips single-type computations, and adds
 * one equation whose EquationInfo points at the label. The label's type is compared with a
 * StringType node built by _quotation_createNode_vwx67v_a1a0a0a0.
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

public class typeof_AppTile_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public void applyRule(final SNode appTile, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // A tile without a label adds no constraint, so the label is optional; this null check also
    // keeps typeOf from being asked about a missing child.
    if (SLinkOperations.getTarget(appTile, LINKS.tileLabel$qLSf) != null) {
      // Inside the null check, the equation is added only when the context is not computing a
      // single node's type.
      if (!(typeCheckingContext.isSingleTypeComputation())) {
        final SNode _nodeToCheck_1029348928467 = SLinkOperations.getTarget(appTile, LINKS.tileLabel$qLSf);
        final EquationInfo _info_12389875345 = new EquationInfo(_nodeToCheck_1029348928467, null, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "2781909770750563041", 0, null);
        typeCheckingContext.createEquation(typeCheckingContext.typeOf(_nodeToCheck_1029348928467, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "2781909770750562614", true), _quotation_createNode_vwx67v_a1a0a0a0(), true, _info_12389875345);
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.AppTile$WD;
  }

  /**
   * Matches AppTile and every sub-concept of it, without pattern variables.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Returns a new StringType node with no references on each call, so each equation gets its own
   * node.
   */
  private static SNode _quotation_createNode_vwx67v_a1a0a0a0() {
    SNode quotedNode_1 = null;
    SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));
    quotedNode_1 = nb.getResult();
    return quotedNode_1;
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink tileLabel$qLSf = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 2781909770750560564L, 2781909770750561024L, "tileLabel");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept AppTile$WD = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 2781909770750560564L, "org.obdelor.dataux.structure.AppTile");
  }
}
