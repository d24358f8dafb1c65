/*
 * Makes a RowMapperFieldRef take exactly the type of the RowMapperField it refers to. The equation
 * links the two types rather than naming a concrete one. Because the RowMapperField rule types a
 * field by its rowMapper child, a reference ends up with the row mapper's type through two chained
 * equations.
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

public class typeof_RowMapperFieldRef_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_RowMapperFieldRef_InferenceRule() {
  }

  /**
   * Both sides are typeOf results, so whichever of the two types the solver learns first also
   * fixes the other.
   */
  public void applyRule(final SNode rowMapperFieldRef, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    {
      SNode _nodeToCheck_1029348928467 = rowMapperFieldRef;
      EquationInfo _info_12389875345 = new EquationInfo(_nodeToCheck_1029348928467, null, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "8489315365185886628", 0, null);
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(_nodeToCheck_1029348928467, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "8489315365185886475", true), typeCheckingContext.typeOf(SLinkOperations.getTarget(rowMapperFieldRef, LINKS.rowMapperField$cyrb), "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "8489315365185886658", true), _info_12389875345);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.RowMapperFieldRef$ZP;
  }

  /**
   * Accepts RowMapperFieldRef and its sub-concepts, with no pattern data attached.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  /**
   * Returning false keeps inference rules of super-concepts in force for these nodes.
   */
  public boolean overrides() {
    return false;
  }

  /**
   * rowMapperField$cyrb is a reference link, not a containment link. Its target lives elsewhere in
   * the model, and many references may share it and therefore share its type.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink rowMapperField$cyrb = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 8489315365185875648L, 8489315365185882444L, "rowMapperField");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept RowMapperFieldRef$ZP = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8489315365185875648L, "org.obdelor.manmap.structure.RowMapperFieldRef");
  }
}
