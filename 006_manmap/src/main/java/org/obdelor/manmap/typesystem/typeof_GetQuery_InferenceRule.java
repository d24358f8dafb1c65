/*
 * Type-checks a GetQuery node by requiring that its argument child has the key type of the entity
 * mapping the query works on. The expected type is reached through three behavior calls: the
 * query's entity mapping, that mapping's key mapping, and then the key mapping's key type, which
 * is copied before use. As in the sibling rules, the work is skipped when the context computes a
 * single type. The rule applies to GetQuery and its subconcepts.
 */
package org.obdelor.manmap.typesystem;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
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
import org.obdelor.manmap.behavior.EntityMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IKeyMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IQueryOperation__BehaviorDescriptor;

public class typeof_GetQuery_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {

  /**
   * argument is the child expression whose type must match the key type.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink argument = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 6435836305144935126L, 6435836305144935143L, "argument");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept GetQuery = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 6435836305144935126L, "org.obdelor.manmap.structure.GetQuery");
  }

  public void applyRule(final SNode getQuery, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Only the argument's type is constrained, so skipping this during a single-type computation
    // leaves the GetQuery node's own type untouched.
    if (typeCheckingContext.isSingleTypeComputation()) {
      return;
    }
    {
      // the argument must have the key type of the queried entity mapping
      SNode argumentNode = SLinkOperations.getTarget(getQuery, LINKS.argument);
      EquationInfo info = new EquationInfo(argumentNode, null, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "4313579457190074673", 0, null);
      // Read the calls inside out: getEntityMapping runs on the query, getIKeyMapping on that
      // mapping, and getKeyType on the key mapping. copyNode gives the equation its own type node
      // instead of the one the key mapping returned.
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(argumentNode, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "4313579457190074659", true), SNodeOperations.copyNode((SNode) IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke((SNode) IQueryOperation__BehaviorDescriptor.getEntityMapping_id5_gFKlwIvcF.invoke(getQuery, new Object[0]), new Object[0]), new Object[0])), true, info);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.GetQuery;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    // True for GetQuery and any subconcept, with no pattern bindings.
    return new IsApplicableStatus(argumentNode.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }
}
