/*
 * Types every OFXTestNewSessionExpression as one fixed classifier type. applyRule reads nothing
 * from the node. It equates the node's type with a ClassifierType built by
 * createClassifierTypeNode, whose classifier reference points at a node in the
 * org.obdelor.objectflow.runtime model.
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

public class typeof_OFXTestNewSessionExpression_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_OFXTestNewSessionExpression_InferenceRule() {
  }

  /**
   * The result does not depend on the node's children or properties, so each such expression gets
   * the same type. This rule runs in every kind of type computation, because it constrains only
   * the node it is applied to.
   */
  public void applyRule(final SNode argument, final TypeCheckingContext context, IsApplicableStatus status) {
    SNode nodeToCheck = argument;
    EquationInfo equationInfo = new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3179794825395094767", 0, null);
    // Each call to createClassifierTypeNode makes a new type node, so the equation does not share
    // a node with other rules.
    context.createEquation(context.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3179794825395094545", true), createClassifierTypeNode(), equationInfo);
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.OFXTestNewSessionExpression;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Matches OFXTestNewSessionExpression and its sub-concepts, with no pattern.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Builds a baseLanguage ClassifierType. Its classifier is fixed by a model and node id in the
   * org.obdelor.objectflow.runtime model, not by name. Moving that classifier to another
   * model, or recreating it under a new id, leaves this reference unresolved. Renaming it does
   * not.
   */
  private static SNode createClassifierTypeNode() {
    SNode res = null;
    SNodeBuilder _wrapReflNode = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    res = _wrapReflNode.getResult();
    // The target is a string naming a model reference and a node id, joined by a slash; it is
    // stored on the builder before the classifier is resolved.
    _wrapReflNode.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/8564331579639265743");
    return res;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXTestNewSessionExpression = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3179794825395091428L, "org.obdelor.objectflow.structure.OFXTestNewSessionExpression");
    private CONCEPTS() {
    }
  }
}
