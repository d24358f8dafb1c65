/*
 * Makes the type of each ListBuilderElement node equal to the type of its expression child, so an
 * element whose expression is inferred as int is typed int too. applyRule adds that single
 * equation after isApplicableAndPattern has matched the node by concept.
 */
package org.obdelor.objectflow.typesystem;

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

/**
 * Inference rule for ListBuilderElement. A list element has the type of its expression.
 */
public class typeof_ListBuilderElement_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_ListBuilderElement_InferenceRule() {
  }

  public void applyRule(final SNode node, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Origin data for the equation: the node plus this rule's model and rule ids.
    EquationInfo info = new EquationInfo(node, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3860064244065287790", 0, null);
    // Both sides are type variables, the element's type and its expression's type, so whichever
    // becomes known first fixes the other.
    typeCheckingContext.createEquation(typeCheckingContext.typeOf(node, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "38600642440652877901", true), typeCheckingContext.typeOf(SLinkOperations.getTarget(node, LINKS.expression), "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "38600642440652877902", true), info);
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.ListBuilderElement;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Sub-concepts of ListBuilderElement match as well; no pattern match is passed on.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    // Returning false leaves rules of super-concepts in effect.
    return false;
  }

  /**
   * The containment link through which the rule reads the expression child.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink expression = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3860064244065287790L, 3860064244073851673L, "expression");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ListBuilderElement = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3860064244065287790L, "org.obdelor.objectflow.structure.ListBuilderElement");
  }
}
