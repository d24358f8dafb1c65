/*
 * Requires the string child of an OptionalAsStatusDeclOption to have a string type. Outside
 * single-type computations, applyRule makes the child's type less than a freshly built StringType
 * node. Inside such computations it adds nothing. The option node itself gets no type from this
 * rule. LINKS and CONCEPTS hold the handles for the child link and the matched concept.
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

public class typeof_OptionalAsStatusDeclOption_InferenceRule extends jetbrains.mps.lang.typesystem.runtime.AbstractInferenceRule_Runtime implements jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime {
  public typeof_OptionalAsStatusDeclOption_InferenceRule() {
  }

  public void applyRule(final SNode optionalAsStatusDeclOption, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Skipped when only a single node's type is being computed, so the string requirement applies
    // only during full checking.
    if (!(typeCheckingContext.isSingleTypeComputation())) {
      SNode nodeToCheck_r3c8i_e = SLinkOperations.getTarget(optionalAsStatusDeclOption, LINKS.string);
      EquationInfo info_r3c8i_k = new EquationInfo(nodeToCheck_r3c8i_e, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "2338955645597917481", 0, null);
      // A less-than inequality rather than an equation, so a subtype of string also satisfies it.
      typeCheckingContext.createLessThanInequality(typeCheckingContext.typeOf(nodeToCheck_r3c8i_e, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "2338955645597915528", true), _quotation_createNode_ae7nn_a1a0c0a0a0b(), true, true, info_r3c8i_k);

    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.OptionalAsStatusDeclOption;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Matches OptionalAsStatusDeclOption and its sub-concepts and binds no pattern.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  private static SNode _quotation_createNode_ae7nn_a1a0c0a0a0b() {
    SNode quotedNode_1 = null;
    // Returns a new, parentless StringType node on each call, so the inequality never shares its
    // bound with another rule.
    jetbrains.mps.smodel.builder.SNodeBuilder nb = new jetbrains.mps.smodel.builder.SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));
    quotedNode_1 = nb.getResult();
    return quotedNode_1;
  }

  /**
   * The string link is declared on the OptionalAsStatusDeclOption concept itself, since its
   * concept id matches the one in CONCEPTS.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink string = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 2338955645597912844L, 2338955645597912846L, "string");
  }

  /**
   * The only concept this rule is registered for, resolved once when the class loads.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OptionalAsStatusDeclOption = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2338955645597912844L, "org.obdelor.objectflow.structure.OptionalAsStatusDeclOption");
  }
}
