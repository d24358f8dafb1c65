/*
 * Gives a RowMapperField the same type as its rowMapper child. The RowMapperFieldRef rule copies
 * this type onward to references. A change here therefore also changes the type of every reference
 * to the field.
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
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class typeof_RowMapperField_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_RowMapperField_InferenceRule() {
  }

  /**
   * Equates two type variables, the field's and its child's, so the field's type is known as soon
   * as the child's type is inferred.
   */
  public void applyRule(final SNode rowMapperField, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    {
      SNode _nodeToCheck_1029348928467 = rowMapperField;
      EquationInfo _info_12389875345 = new EquationInfo(_nodeToCheck_1029348928467, null, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "781751828142348358", 0, null);
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(_nodeToCheck_1029348928467, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "781751828142348242", true), typeCheckingContext.typeOf(SLinkOperations.getTarget(rowMapperField, LINKS.rowMapper$ZaOK), "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "781751828142348374", true), _info_12389875345);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.RowMapperField$XD;
  }

  /**
   * Applies to RowMapperField and to any sub-concept, with a null pattern result.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  /**
   * Returning false leaves rules written for super-concepts applied as well.
   */
  public boolean overrides() {
    return false;
  }

  /**
   * rowMapper$ZaOK is a containment link: the node whose type is borrowed is owned by the field,
   * unlike the reference followed in the RowMapperFieldRef rule.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink rowMapper$ZaOK = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 2153030403787874161L, 2153030403787874164L, "rowMapper");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept RowMapperField$XD = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 2153030403787874161L, "org.obdelor.manmap.structure.RowMapperField");
  }
}
