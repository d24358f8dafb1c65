/*
 * Gives a NoKeyMapperFieldRef node the same type as the node its noKeyMapperField reference points
 * to, through one unconditional equation. It checks nothing else and reports no errors.
 */
package org.obdelor.manmap.typesystem;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractInferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.EquationInfo;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class typeof_NoKeyMapperFieldRef_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  @Override
  public void applyRule(final SNode noKeyMapperFieldRef, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    final SNode nodeToCheck = noKeyMapperFieldRef;
    EquationInfo info = new EquationInfo(nodeToCheck, null, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "781751828146429702", 0, null);
    // Both sides are types held by the context, so the reference's type follows whatever type the
    // target node is inferred to have. Unlike the ListMapping rule, the equation is added even
    // during single-type computation.
    typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "781751828146429709", true), typeCheckingContext.typeOf(SLinkOperations.getTarget(noKeyMapperFieldRef, LINKS.noKeyMapperField), "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "781751828146429704", true), info);
  }

  @Override
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.NoKeyMapperFieldRef;
  }

  @Override
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Applies to NoKeyMapperFieldRef and its sub-concepts; no pattern is captured.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  @Override
  public boolean overrides() {
    return false;
  }

  /**
   * The link handle is created once, when this holder class is first used.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink noKeyMapperField = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 781751828146429235L, 781751828146429245L, "noKeyMapperField");
  }

  /**
   * The concept handle that getApplicableConcept returns is likewise created once, on first use.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept NoKeyMapperFieldRef = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 781751828146429235L, "org.obdelor.manmap.structure.NoKeyMapperFieldRef");
  }
}
