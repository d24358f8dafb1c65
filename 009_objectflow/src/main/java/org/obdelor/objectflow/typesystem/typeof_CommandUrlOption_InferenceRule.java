/*
 * Requires the url child of a CommandUrlOption node to have exactly the string type. Like the msg
 * rule, it does nothing during single type computation.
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

/**
 * Inference rule for CommandUrlOption nodes and their subconcepts.
 */
public class typeof_CommandUrlOption_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_CommandUrlOption_InferenceRule() {
  }

  public void applyRule(final SNode commandUrlOption, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Only a constraint is added here, so there is nothing to contribute when a single node's type
    // is being computed.
    if (typeCheckingContext.isSingleTypeComputation()) {
      return;
    }
    {
      SNode nodeToCheck = SLinkOperations.getTarget(commandUrlOption, LINKS.url);
      EquationInfo info = new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5184976167871724804", 0, null);
      SNode expectedTypeVar = typeCheckingContext.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5184976167874125066", true);
      SNode stringTypeNode = createStringTypeNode();
      // An equation, not a subtype inequality: the url's type must unify with string, so a type
      // that is only a subtype of string fails this check.
      typeCheckingContext.createEquation(expectedTypeVar, stringTypeNode, true, info);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.CommandUrlOption;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Applies to CommandUrlOption and any subconcept of it.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    // Returning false means this rule does not replace rules registered for super concepts.
    return false;
  }

  /**
   * Builds a new, detached baseLanguage StringType node each time, for use as the right side of
   * the equation.
   */
  private static SNode createStringTypeNode() {
    SNode quotedNode_1 = null;
    SNodeBuilder nb = new SNodeBuilder(null, null).
      init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"),
        1225271177708L,
        "StringType"));
    quotedNode_1 = nb.getResult();
    return quotedNode_1;
  }

  /**
   * Handle for the url containment link of CommandUrlOption.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink url = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5184976167871705024L, 5184976167871723018L, "url");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept CommandUrlOption = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5184976167871705024L, "org.obdelor.objectflow.structure.CommandUrlOption");
  }
}
