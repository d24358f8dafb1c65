/*
 * Types the argument of a ReloadQuery as the class type of the entity mapping the query works on.
 * applyRule asks the query's IQueryOperation behavior for its entity mapping. It then asks that
 * mapping's IMapsClassConcept behavior for a class type and equates the argument's type with it.
 * The ReloadQuery node itself gets no type from this rule; only its argument child is constrained.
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
import org.obdelor.manmap.behavior.IMapsClassConcept__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IQueryOperation__BehaviorDescriptor;

public class typeof_ReloadQuery_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_ReloadQuery_InferenceRule() {
  }

  public void applyRule(final SNode rq, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The equation constrains the argument and not the query's own type, so the rule adds nothing
    // when only one node's type is being computed.
    if (typeCheckingContext.isSingleTypeComputation()) {
      return;
    }
    {
      SNode _nodeToCheck_1029348928467 = SLinkOperations.getTarget(rq, LINKS.argument$vqaj);
      EquationInfo _info_12389875345 = new EquationInfo(_nodeToCheck_1029348928467, null, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "2277748321858517403", 0, null);
      // The right side chains two behavior calls: getEntityMapping on the query, then
      // getClassAsTypeCopy on that mapping. Their result is cast to SNode. The createEquation
      // overload used here takes an extra true flag, which the SaveWithMap rule passes as well.
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(_nodeToCheck_1029348928467, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "2277748321858517415", true), (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke((SNode) IQueryOperation__BehaviorDescriptor.getEntityMapping_id5_gFKlwIvcF.invoke(rq), new Object[]{}), true, _info_12389875345);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.ReloadQuery$qU;
  }

  /**
   * Matches ReloadQuery and its sub-concepts. No pattern data is produced, so applyRule receives a
   * status with a null pattern.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * argument$vqaj is a containment link, so the node checked is a child owned by the ReloadQuery.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink argument$vqaj = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 2277748321858517381L, 2277748321858517387L, "argument");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ReloadQuery$qU = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 2277748321858517381L, "org.obdelor.manmap.structure.ReloadQuery");
  }
}
