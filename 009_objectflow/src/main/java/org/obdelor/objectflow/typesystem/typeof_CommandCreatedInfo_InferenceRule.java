/*
 * Constrains the type of the msg child of a CommandCreationInfo node to be a string or a subtype
 * of string. The check is skipped while the typesystem computes a single node's type, so it only
 * takes effect during full checking.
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
 * Inference rule for CommandCreationInfo nodes and their subconcepts.
 */
public class typeof_CommandCreatedInfo_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_CommandCreatedInfo_InferenceRule() {
  }

  public void applyRule(final SNode commandCreatedInfo, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // During single type computation this rule contributes nothing, because it only adds a check
    // and infers no type for the node itself.
    if (typeCheckingContext.isSingleTypeComputation()) {
      return;
    }
    {
      SNode nodeToCheck = SLinkOperations.getTarget(commandCreatedInfo, LINKS.msg);
      EquationInfo info = new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4678401045862677176", 0, null);
      SNode expectedTypeVar = typeCheckingContext.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4678401045862677182", true);
      SNode stringTypeNode = createStringTypeNode();
      // This is an inequality rather than an equation, so any subtype of string is accepted for
      // msg, unlike the url rule, which demands exactly string.
      typeCheckingContext.createLessThanInequality(expectedTypeVar, stringTypeNode, true, true, info);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.CommandCreationInfo;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    // Returning false means this rule does not replace rules registered for super concepts.
    return false;
  }

  /**
   * Builds a new, detached baseLanguage StringType node on every call. It is used as the upper
   * bound for msg.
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
   * Handle for the msg containment link of CommandCreationInfo.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink msg = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4678401045862675371L, 4678401045862675827L, "msg");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept CommandCreationInfo = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4678401045862675371L, "org.obdelor.objectflow.structure.CommandCreationInfo");
  }
}
