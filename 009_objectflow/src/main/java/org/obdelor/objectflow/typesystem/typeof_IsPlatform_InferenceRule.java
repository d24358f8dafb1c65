/*
 * Gives every IsPlatform node, including nodes of its sub-concepts, the type of a newly built
 * baseLanguage BooleanType node. applyRule adds one equation between the two.
 * isApplicableAndPattern decides by concept alone whether the rule runs.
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

/**
 * Inference rule for IsPlatform. A platform test yields a boolean.
 */
public class typeof_IsPlatform_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_IsPlatform_InferenceRule() {
  }

  public void applyRule(final SNode node, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Records where the equation comes from: the node, the rule's model and the rule's node id.
    EquationInfo info = new EquationInfo(node, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "7633836622691047726", 0, null);
    // Each application creates its own boolean type node through createType rather than sharing
    // one.
    typeCheckingContext.createEquation(typeCheckingContext.typeOf(node, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "76338366226910477261", true), createType(1070534644030L, "BooleanType"), info);
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.IsPlatform;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // isSubConceptOf is true for IsPlatform itself as well, so the concept and all its
    // sub-concepts match.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    // Not overriding keeps any rules of super-concepts active for these nodes.
    return false;
  }

  private static SNode createType(long conceptId, String name) {
    // The language and the concept come from the given ids; the name strings travel with them as
    // given.
    SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), conceptId, name));
    return nb.getResult();
  }

  /**
   * Handle of IsPlatform, the concept this rule applies to.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept IsPlatform = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7633836622691047726L, "org.obdelor.objectflow.structure.IsPlatform");
  }
}
