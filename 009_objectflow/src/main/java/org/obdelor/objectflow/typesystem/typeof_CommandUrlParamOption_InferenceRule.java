/*
 * Gives a CommandUrlParamOption the same type as the parameter it references, then checks that
 * this type is an integer, a string or a StatusType. The equation comes first, so the option's
 * type variable can become concrete from the parameter's type. The kind check is registered with
 * whenConcrete and runs only once that type is known. Unlike the other rules in this package, this
 * one does not skip single type computation.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractInferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.EquationInfo;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.util.OFXLegacyHelper;

/**
 * Inference rule for CommandUrlParamOption nodes and their subconcepts.
 */
public class typeof_CommandUrlParamOption_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_CommandUrlParamOption_InferenceRule() {
  }

  /**
   * The first block infers the option's type, and the deferred block after it validates that type.
   */
  public void applyRule(final SNode commandUrlParamOption, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    {
      SNode nodeToCheck = commandUrlParamOption;
      EquationInfo info = new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1865314681820196475", 0, null);
      SNode expectedTypeVar = typeCheckingContext.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1865314681820195876", true);
      // The param reference points to the parameter whose type the option takes on.
      SNode nodeToCheck_0 = SLinkOperations.getTarget(commandUrlParamOption, LINKS.param);
      SNode expectedTypeVar_0 = typeCheckingContext.typeOf(nodeToCheck_0, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1865314681820196491", true);
      // Unifies the option's type variable with the referenced parameter's type. If param is
      // unresolved, the option's type stays unknown and the deferred check may never fire.
      typeCheckingContext.createEquation(expectedTypeVar, expectedTypeVar_0, info);
    }
    // Reads the same type variable again so the callback can wait on it.
    final SNode type = typeCheckingContext.typeOf(commandUrlParamOption, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1865314681820719007", true);
    // The callback runs only after the type is concrete, so the kind tests see the actual type and
    // not an unresolved variable.
    typeCheckingContext.whenConcrete(type, new Runnable() {
      public void run() {
        // Each test is made on the expanded node. Integers are accepted through
        // OFXLegacyHelper.isIntOrObjectInt; baseLanguage StringType and StatusType are matched by
        // concept, including subconcepts. Any other type reaches the error branch.
        if (OFXLegacyHelper.isIntOrObjectInt(typeCheckingContext.getExpandedNode(type)) || SNodeOperations.isInstanceOf(typeCheckingContext.getExpandedNode(type), CONCEPTS.StringType) || SNodeOperations.isInstanceOf(typeCheckingContext.getExpandedNode(type), CONCEPTS.StatusType)) {
        } else {
          MessageTarget errorTarget = new NodeMessageTarget();
          // The error is attached to the option node, not the referenced parameter, so it shows up
          // where the parameter is used.
          typeCheckingContext.reportTypeError(commandUrlParamOption, "Only string, status or integer types are currently supported as url params.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1865314681820723856", null, errorTarget);
        }
      }
    }, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1865314681820718943", false, false);
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.CommandUrlParamOption;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    // Returning false means this rule does not replace rules registered for super concepts.
    return false;
  }

  /**
   * Handle for the param reference link of CommandUrlParamOption.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink param = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 5184976167874364440L, 5184976167874364441L, "param");
  }

  /**
   * Concept handles: StatusType and StringType are the accepted type kinds, and
   * CommandUrlParamOption selects which nodes this rule applies to.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept StatusType = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307800381L, "org.obdelor.objectflow.structure.StatusType");
    /*package*/ static final SConcept StringType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1225271177708L, "jetbrains.mps.baseLanguage.structure.StringType");
    /*package*/ static final SConcept CommandUrlParamOption = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5184976167874364440L, "org.obdelor.objectflow.structure.CommandUrlParamOption");
  }
}
