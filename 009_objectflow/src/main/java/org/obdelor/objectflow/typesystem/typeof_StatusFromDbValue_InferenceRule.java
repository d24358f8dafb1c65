/*
 * Type-checks a StatusFromDbValue node by requiring its param child's type to be a subtype of the
 * base-language string type. It adds no equation for the node's own type. The check is therefore
 * skipped when the checker is computing a single node's type, and runs only during full checking.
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

public class typeof_StatusFromDbValue_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_StatusFromDbValue_InferenceRule() {
  }

  public void applyRule(final SNode statusFromDbValue, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // A single-type computation only needs equations that determine types. This rule only adds a
    // constraint on a child, so it would contribute nothing there.
    if (!(typeCheckingContext.isSingleTypeComputation())) {
      // parameter has to be a subtype of string
      {
        SNode nodeToCheck_150730107331992 = SLinkOperations.getTarget(statusFromDbValue, LINKS.param);
        EquationInfo info_150730107331993 = new EquationInfo(nodeToCheck_150730107331992, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8960254516363859388", 0, null);
        // The param's type is placed on the sub side of the inequality. Any type not assignable to
        // string makes the check fail at the param node.
        typeCheckingContext.createLessThanInequality(typeCheckingContext.typeOf(nodeToCheck_150730107331992, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8960254516363859394", true), createStringTypeNode(), true, true, info_150730107331993);
      }
    }
  }

  /**
   * Returns a fresh StringType node with no parent on each call, so each inequality gets its own
   * supertype node.
   */
  private static SNode createStringTypeNode() {
    SNode result = null;
    SNodeBuilder b = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));

    result = b.getResult();
    return result;
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.StatusFromDbValue;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    // Returning false lets rules for super-concepts also apply to this node.
    return false;
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink param = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1410203836822400481L, 8292887433944249825L, "param");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept StatusFromDbValue = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1410203836822400481L, "org.obdelor.objectflow.structure.StatusFromDbValue");
  }
}
