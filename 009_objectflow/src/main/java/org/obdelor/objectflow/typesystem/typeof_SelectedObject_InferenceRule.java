/*
 * Gives each SelectedObject node the class type of the object it refers to. applyRule builds a
 * ClassifierType that points at the target of the object reference and equates the node's type
 * with it, so the result depends on that reference alone and waits on no other inferred type.
 */
package org.obdelor.objectflow.typesystem;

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
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeAccessUtil;

public class typeof_SelectedObject_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {

  public typeof_SelectedObject_InferenceRule() {
  }

  public void applyRule(final SNode so, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    final SNode nodeToCheck = so;
    EquationInfo info = new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "116370668401685516", 0, null);
    // The equation defines the node's own type, so unlike the problem and push rules it is not
    // gated on single-type computation. If object refers to a class Foo, the node's type becomes
    // Foo.
    typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "116370668401685513", true), createClassifierTypeNode(SLinkOperations.getTarget(so, LINKS.object)), info);
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.SelectedObject;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Matches SelectedObject and its sub-concepts; no pattern is captured.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  /**
   * Returning false leaves super-concept rules in effect too.
   */
  public boolean overrides() {
    return false;
  }

  /**
   * Builds a detached ClassifierType and sets its classifier reference to the given node. The
   * parameter is declared as Object and cast, so the caller must pass an SNode.
   */
  private static SNode createClassifierTypeNode(Object classifier) {
    SNode quotedNode_1 = null;
    SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    quotedNode_1 = nb.getResult();
    SNodeAccessUtil.setReferenceTarget(quotedNode_1, MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), (SNode) classifier);
    return quotedNode_1;
  }

  /**
   * This object link belongs to SelectedObject; SelectedList declares its own object link with
   * different ids.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink object = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 8086154250676608576L, 8086154250676616105L, "object");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept SelectedObject = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8086154250676608576L, "org.obdelor.objectflow.structure.SelectedObject");
  }
}
