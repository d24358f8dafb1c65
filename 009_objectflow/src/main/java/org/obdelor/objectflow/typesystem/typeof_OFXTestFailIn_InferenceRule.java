/*
 * Requires the child held in the contains link of an OFXTestFailInAttribue to have string type.
 * Only that child is constrained; the attribute node itself is given no type here.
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
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class typeof_OFXTestFailIn_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_OFXTestFailIn_InferenceRule() {
  }

  public void applyRule(final SNode argument, final TypeCheckingContext context, IsApplicableStatus status) {
    // Both conditions must hold. With no contained child there is nothing to constrain. When the
    // context computes just a single node's type, this rule is skipped, because it only constrains
    // another node. For example, an attribute whose contained expression is an int yields an
    // equation of int with string, which the solver reports against that child.
    if (SLinkOperations.getTarget(argument, LINKS.contains) != null && !(context.isSingleTypeComputation())) {
      SNode nodeToCheck = SLinkOperations.getTarget(argument, LINKS.contains);
      EquationInfo equationInfo = new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5971361709831227157", 0, null);
      // The right-hand side is a new StringType node built for this equation alone.
      context.createEquation(context.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5971361709831226254", true), createStringTypeNode(), true, equationInfo);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.OFXTestFailInAttribue;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Matches OFXTestFailInAttribue and its sub-concepts, with no pattern.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    // Returning false means this rule does not replace rules written for super-concepts of the
    // applicable concept.
    return false;
  }

  /**
   * Returns a new, unattached baseLanguage StringType node on each call, so no two equations share
   * one type node.
   */
  private static SNode createStringTypeNode() {
    SNode res = null;
    SNodeBuilder _wrapReflNode = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));
    res = _wrapReflNode.getResult();
    return res;
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink contains = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8113764509537711426L, 8113764509540567394L, "contains");
    private LINKS() {
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXTestFailInAttribue = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8113764509537711426L, "org.obdelor.objectflow.structure.OFXTestFailInAttribue");
    private CONCEPTS() {
    }
  }
}
