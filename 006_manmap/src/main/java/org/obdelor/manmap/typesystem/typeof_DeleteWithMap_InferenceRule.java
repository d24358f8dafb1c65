/*
 * Type-checks a DeleteWithMap node by requiring that its expression child has the class type given
 * by the entity mapping the node refers to. applyRule builds this single equation during full type
 * checking. getApplicableConcept and isApplicableAndPattern bind the rule to DeleteWithMap and its
 * subconcepts, and overrides leaves rules of superconcepts in effect. The rule gives no type to
 * the DeleteWithMap node itself.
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
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.IMapsClassConcept__BehaviorDescriptor;

public class typeof_DeleteWithMap_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {

  /**
   * Link handles of DeleteWithMap: expression is the contained child whose type is checked, and
   * entityMapping is the reference whose target supplies the expected type.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink expression = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8172309840349143193L, 8172309840349143194L, "expression");
    /*package*/ static final SReferenceLink entityMapping = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 8172309840348950202L, 8172309840348950203L, "entityMapping");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept DeleteWithMap = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8172309840349143193L, "org.obdelor.manmap.structure.DeleteWithMap");
  }

  public void applyRule(final SNode deleteWithMap, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The only equation here constrains the child expression, not the DeleteWithMap node, so a
    // context that computes just one type skips it.
    if (typeCheckingContext.isSingleTypeComputation()) {
      return;
    }
    {
      // the deleted expression must have the class type of the referenced entity mapping
      SNode expressionNode = SLinkOperations.getTarget(deleteWithMap, LINKS.expression);
      // Attaches the equation to the expression node, so a mismatch is reported on the expression
      // rather than on the whole delete.
      EquationInfo info = new EquationInfo(expressionNode, null, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "7032039167864930416", 0, null);
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(expressionNode, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "7032039167864930424", true), (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SLinkOperations.getTarget(deleteWithMap, LINKS.entityMapping), new Object[0]), true, info);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.DeleteWithMap;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    // Matches by concept inheritance: a node of DeleteWithMap or of any subconcept gets a true
    // status, with no pattern bindings.
    return new IsApplicableStatus(argumentNode.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }
}
