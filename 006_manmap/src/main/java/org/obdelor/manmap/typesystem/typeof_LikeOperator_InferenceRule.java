/*
 * Checks a LikeOperator: its operand must be of string or int type, and its target must be of
 * string type. The operand check is deferred through whenConcrete and reports an error on the
 * operand when the resolved type is neither. The target equation is added afterwards and is
 * skipped when the context computes a single type. createStringType supplies a fresh string type
 * node for that equation. The rule gives no type to the LikeOperator node itself.
 */
package org.obdelor.manmap.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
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

public class typeof_LikeOperator_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {

  /**
   * operand is the value being matched; target is the child constrained to string.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink operand = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 982522369447120157L, 982522369447120165L, "operand");
    /*package*/ static final SContainmentLink target = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 982522369447120157L, 982522369447120166L, "target");
  }

  /**
   * StringType and IntegerType are the baseLanguage concepts that the operand's type may be an
   * instance of.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept StringType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1225271177708L, "jetbrains.mps.baseLanguage.structure.StringType");
    /*package*/ static final SConcept IntegerType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534370425L, "jetbrains.mps.baseLanguage.structure.IntegerType");
    /*package*/ static final SConcept LikeOperator = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 982522369447120157L, "org.obdelor.manmap.structure.LikeOperator");
  }

  public void applyRule(final SNode likeOperator, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    final SNode operandType = typeCheckingContext.typeOf(SLinkOperations.getTarget(likeOperator, LINKS.operand), "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "3336092813589899377", true);
    // Deferred until the operand's type is concrete, since an unresolved type variable can't be
    // tested against a concept.
    typeCheckingContext.whenConcrete(operandType, new Runnable() {
      public void run() {
        // The error fires only when both tests fail: an int or string operand passes, while a
        // boolean operand fails both and is reported. Instance tests also accept subconcepts of
        // the two types.
        if (!(SNodeOperations.isInstanceOf(typeCheckingContext.getExpandedNode(operandType), CONCEPTS.StringType)) && !(SNodeOperations.isInstanceOf(typeCheckingContext.getExpandedNode(operandType), CONCEPTS.IntegerType))) {
          MessageTarget errorTarget = new NodeMessageTarget();
          typeCheckingContext.reportTypeError(SLinkOperations.getTarget(likeOperator, LINKS.operand), "Currently the like op supports only string / int.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "3336092813589908640", null, errorTarget);
        }
      }
    }, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "3336092813589899101", false, false);
    // This comes after the callback is registered, so the operand check still runs during a
    // single-type computation; only the target equation is skipped.
    if (typeCheckingContext.isSingleTypeComputation()) {
      return;
    }
    {
      SNode targetNode = SLinkOperations.getTarget(likeOperator, LINKS.target);
      EquationInfo info = new EquationInfo(targetNode, null, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "982522369447120244", 0, null);
      // Unlike the operand, the target accepts only string, so an int target fails this equation.
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(targetNode, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "982522369447120249", true), createStringType(), true, info);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.LikeOperator;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    // True for LikeOperator and its subconcepts, with no pattern bindings.
    return new IsApplicableStatus(argumentNode.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  // builds a new baseLanguage string type node
  private static SNode createStringType() {
    SNode quotedNode = null;
    // Builds a new node on each call, so each equation holds its own string type instance.
    SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));
    quotedNode = nb.getResult();
    return quotedNode;
  }
}
