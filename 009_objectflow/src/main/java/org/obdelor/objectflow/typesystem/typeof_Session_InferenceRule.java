/*
 * Gives every Session node one fixed class type, whatever the node contains. applyRule equates the
 * node's type with a ClassifierType built by createClassifierTypeNode, whose classifier reference
 * points at one specific node in the org.obdelor.objectflow.runtime model.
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

public class typeof_Session_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {

  public typeof_Session_InferenceRule() {
  }

  public void applyRule(final SNode sess, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    final SNode nodeToCheck = sess;
    EquationInfo info = new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "594565203027877306", 0, null);
    // The type needs no inferred input, so this equation is created during single-type computation
    // as well.
    typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "594565203027877301", true), createClassifierTypeNode(), info);
  }

  public SAbstractConcept getApplicableConcept() {
    // Matches Session and its sub-concepts.
    return CONCEPTS.Session;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Unlike the classifier builders in the selection rules, this one takes no argument. Its target
   * is named by a model reference plus a node id string rather than passed in as an SNode.
   */
  private static SNode createClassifierTypeNode() {
    SNode quotedNode_1 = null;
    SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    quotedNode_1 = nb.getResult();
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/8564331579639265743");
    return quotedNode_1;
  }

  /**
   * The concept is identified by its ids; the qualified name only labels it.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Session = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 594565203027877250L, "org.obdelor.objectflow.structure.Session");
  }
}
