/*
 * Flags a StringLiteralTransAttribut that sits below any node implementing the L2RTHasSession
 * interface concept from the org.obdelor.manmap language. The message is placed on the attribute's
 * parent rather than on the attribute itself. Applicability follows the usual concept and
 * sub-concept match, and both concepts are resolved once in the nested CONCEPTS holder.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class check_StringLiteralTransAttribut_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {

  public check_StringLiteralTransAttribut_NonTypesystemRule() {
  }

  @Override
  public void applyRule(final SNode stringLiteralTransAttribut, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Any ancestor match returns a non-null node and triggers the error, however far up it is.
    // When no such ancestor exists, the result is null and nothing is reported.
    if (SNodeOperations.getNodeAncestor(stringLiteralTransAttribut, CONCEPTS.L2RTHasSession, false, false) != null) {
      MessageTarget errorTarget;
      errorTarget = new NodeMessageTarget();
      // getParent gives the node that holds the attribute, so the message appears on that node in
      // the editor instead of on the attribute.
      typeCheckingContext.reportTypeError(SNodeOperations.getParent(stringLiteralTransAttribut), "Use MultiString here if you want to work with thranslations.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5933814176467962041", null, errorTarget);
    }
  }

  @Override
  public SAbstractConcept getApplicableConcept() {
    // The rule is bound to the attribute concept, so it only ever receives attribute nodes. The
    // ancestor test then narrows it to those below a session holder.
    return CONCEPTS.StringLiteralTransAttribut;
  }

  @Override
  public boolean overrides() {
    return false;
  }

  @Override
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  /**
   * The two entries use different language id pairs. L2RTHasSession comes from the other language
   * and is an interface concept, so a node of any concept implementing it counts as a match.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept L2RTHasSession = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 6016457422555514275L, "org.obdelor.manmap.structure.L2RTHasSession");
    /*package*/ static final SConcept StringLiteralTransAttribut = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6436022531931825683L, "org.obdelor.objectflow.structure.StringLiteralTransAttribut");
  }
}
