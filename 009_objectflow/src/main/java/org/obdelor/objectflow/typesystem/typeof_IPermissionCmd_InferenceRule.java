/*
 * Gives each node whose concept implements the IPermissionCmd interface concept the boolean type.
 * Because the applicable concept is an interface concept, isApplicableAndPattern's isSubConceptOf
 * test matches every concept that implements or extends it. applyRule equates the node's type
 * variable with a newly built BooleanType node.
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
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class typeof_IPermissionCmd_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_IPermissionCmd_InferenceRule() {
  }

  /**
   * The equation is added in every type computation, so a type query for one such node
   * alone also gets boolean from this rule.
   */
  public void applyRule(final SNode iPermissionCmd, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    {
      SNode nodeToCheck = iPermissionCmd;
      // The command node itself is the subject, so this equation defines the node's own type
      // rather than checking a child. The id strings locate the rule in the typesystem model for
      // error reports.
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5475437120044931228", true), createBooleanTypeNode(), true, new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5475437120044934273", 0, null));
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.IPERMISSION_CMD;
  }

  /**
   * True for any concept that implements or extends the interface concept; there is no pattern,
   * hence null.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  /**
   * False, so this rule does not override other rules that also match the node.
   */
  public boolean overrides() {
    return false;
  }

  /**
   * A new BooleanType node per call, with no references to set.
   */
  private static SNode createBooleanTypeNode() {
    SNode quotedNode = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534644030L, "BooleanType"));
    quotedNode = builder.getResult();
    return quotedNode;
  }

  /**
   * An SInterfaceConcept, unlike the concrete SConcept used by the other rules here.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IPERMISSION_CMD = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 1243073729492713806L, "org.obdelor.objectflow.structure.IPermissionCmd");
  }
}
