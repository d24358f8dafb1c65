/*
 * Gives every QuerySmartClosureParamDeclaration node one fixed type: a classifier type that points
 * at a class in the org.obdelor.manmap.runtime model. The type checker chooses the rule through
 * getApplicableConcept and isApplicableAndPattern, then calls applyRule. applyRule adds a single
 * equation between the node's type and a ClassifierType node built by the quotation helper.
 */
package org.obdelor.manmap.typesystem;

import jetbrains.mps.lang.typesystem.runtime.AbstractInferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;
import jetbrains.mps.typesystem.inference.EquationInfo;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class typeof_QuerySmartClosureParamDeclaration_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_QuerySmartClosureParamDeclaration_InferenceRule() {
  }

  /**
   * The equation ties the parameter's own type to the quoted classifier type. The EquationInfo
   * names the parameter as the checked node, so a failed equation is reported on the parameter
   * itself.
   */
  public void applyRule(final SNode qsm, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    {
      SNode _nodeToCheck_1029348928467 = qsm;
      EquationInfo _info_12389875345 = new EquationInfo(_nodeToCheck_1029348928467, null, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "774207833082820133", 0, null);
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(_nodeToCheck_1029348928467, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "774207833082820128", true), _quotation_createNode_8ppa9j_a1a0c0a0b(), _info_12389875345);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.QuerySmartClosureParamDeclaration$1o;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Accepts the concept and its sub-concepts. The null second argument means no pattern match
    // data is handed on to applyRule.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  /**
   * Returning false keeps rules declared for super-concepts active alongside this one.
   */
  public boolean overrides() {
    return false;
  }

  /**
   * Builds a new ClassifierType node on every call, so no two equations share a node. The
   * classifier reference is set from a model-and-node id string rather than from a resolved node.
   */
  private static SNode _quotation_createNode_8ppa9j_a1a0c0a0b() {
    SNode quotedNode_1 = null;
    final SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    quotedNode_1 = nb.getResult();
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "r:22abd22f-3c78-4514-b7c6-da1d82c38fe2(org.obdelor.manmap.runtime)/4381394697205251840");
    return quotedNode_1;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept QuerySmartClosureParamDeclaration$1o = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082820017L, "org.obdelor.manmap.structure.QuerySmartClosureParamDeclaration");
  }
}
