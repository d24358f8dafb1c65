/*
 * Constrains the optional session expression of an OperationCall. When a sessionExpression child
 * is present, applyRule makes its type a subtype of a ClassifierType. That type points at a
 * classifier in the org.obdelor.manmap.runtime model. When the child is absent, no constraint is
 * made. Unlike the permission-command rules, this one also runs during single-type computations.
 * It never gives the call itself a type.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.EquationInfo;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class typeof_OperationCall_InferenceRule extends jetbrains.mps.lang.typesystem.runtime.AbstractInferenceRule_Runtime implements jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime {
  public typeof_OperationCall_InferenceRule() {
  }

  public void applyRule(final SNode oc, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The session expression is optional: a null target means the call has no session, and nothing
    // is checked.
    if (SLinkOperations.getTarget(oc, LINKS.sessionExpression) != null) {
      SNode nodeToCheck_r3c8i_d = SLinkOperations.getTarget(oc, LINKS.sessionExpression);
      EquationInfo info_r3c8i_j = new EquationInfo(nodeToCheck_r3c8i_d, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5497198215300701839", 0, null);
      // A less-than inequality, so any subtype of the target classifier type is accepted, not only
      // that exact type.
      typeCheckingContext.createLessThanInequality(typeCheckingContext.typeOf(nodeToCheck_r3c8i_d, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5497198215300701841", true), _quotation_createNode_djamk6_a1a0c0a0a0b(), false, true, info_r3c8i_j);

    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.OperationCall;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Matches OperationCall and its sub-concepts. The null argument means no pattern variables are
    // bound.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  private static SNode _quotation_createNode_djamk6_a1a0c0a0a0b() {
    SNode quotedNode_1 = null;
    // Creates a new detached ClassifierType node per call, so each inequality holds its own
    // upper-bound node.
    jetbrains.mps.smodel.builder.SNodeBuilder nb = new jetbrains.mps.smodel.builder.SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    quotedNode_1 = nb.getResult();
    // Names the bounding classifier by model reference and node id in the
    // org.obdelor.manmap.runtime model, a model outside this language's own runtime.
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "r:22abd22f-3c78-4514-b7c6-da1d82c38fe2(org.obdelor.manmap.runtime)/3262649880242628495");
    return quotedNode_1;
  }

  /**
   * The sessionExpression link is declared on the OperationCall concept itself, as its concept id
   * matches the one in CONCEPTS.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink sessionExpression = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, 3262649880243657037L, "sessionExpression");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OperationCall = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, "org.obdelor.objectflow.structure.OperationCall");
  }
}
