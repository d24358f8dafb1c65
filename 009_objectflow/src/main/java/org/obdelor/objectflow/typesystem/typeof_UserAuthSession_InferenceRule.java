/*
 * Assigns every UserAuthSession node one fixed class type: a ClassifierType whose classifier
 * reference points at a node in the objectflow runtime model. The equation is added
 * unconditionally, so expressions of this concept behave as instances of that runtime class in the
 * rest of type checking.
 */
package org.obdelor.objectflow.typesystem;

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

public class typeof_UserAuthSession_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_UserAuthSession_InferenceRule() {
  }

  public void applyRule(final SNode userAuthSession, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    {
      // The node's own type is set, and none of its children are used, so all UserAuthSession
      // nodes share the same type.
      SNode nodeToCheck_1426574032584 = userAuthSession;
      EquationInfo info_1426574032585 = new EquationInfo(nodeToCheck_1426574032584, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "7784207101902368876", 0, null);
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck_1426574032584, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "7784207101902368744", true), createClassifierTypeNode(), info_1426574032585);
    }
  }

  /**
   * Builds a ClassifierType and wires its classifier reference. A new node is made on each call.
   */
  private static SNode createClassifierTypeNode() {
    SNode result = null;
    SNodeBuilder b = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));

    result = b.getResult();
    // Setting the reference after getResult still affects the returned node, because the builder's
    // result is that same node. The target is given as a model reference plus a node id within it.
    b.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/8564331579639265743");
    return result;
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.UserAuthSession;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Matches UserAuthSession and any sub-concept. No pattern variables are captured.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept UserAuthSession = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7784207101902368730L, "org.obdelor.objectflow.structure.UserAuthSession");
  }
}
