/*
 * Checks that a successor handler provides page handling whenever the command it refers to
 * declares pages. The rule compares two child counts, the referenced command's pages and the
 * handler's own successorPages. It reports an error on the handler when the first is positive and
 * the second is zero. It applies to handler nodes and derived concepts, and only reads the model.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class check_OFXRunCmdSuccessorHandler_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_OFXRunCmdSuccessorHandler_NonTypesystemRule() {
  }

  /**
   * For example, a referenced command with two pages and a handler with no successorPages gives
   * the error. A command with no pages never triggers it, whatever the handler holds.
   */
  public void applyRule(final SNode ofxRunCmdSuccessorHandler, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // If the calling command needs some page handling, this handler also. 
    if (ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(ofxRunCmdSuccessorHandler, LINKS.command$Ps0o), LINKS.pages$CGHC)).count() > 0 && ListSequence.fromList(SLinkOperations.getChildren(ofxRunCmdSuccessorHandler, LINKS.successorPages$aNqW)).count() == 0) {
      MessageTarget errorTarget = new NodeMessageTarget();
      // The error targets the handler node, not the referenced command.
      typeCheckingContext.reportTypeError(ofxRunCmdSuccessorHandler, "This command needs some page handling.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "7012137297344141312", null, errorTarget);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.OFXRunCmdSuccessorHandler$CA;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Sub-concepts of the handler concept match as well, and no pattern is bound.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * successorPages and command are declared on the handler concept, whose id matches CONCEPTS
   * below. pages belongs to a different concept, the same one that owns newCommandType in the
   * neighbouring rules.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink successorPages$aNqW = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4503841283149007782L, 4503841283148969517L, "successorPages");
    /*package*/ static final SReferenceLink command$Ps0o = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4503841283149007782L, 4503841283149007793L, "command");
    /*package*/ static final SContainmentLink pages$CGHC = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 7192042020164064743L, "pages");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXRunCmdSuccessorHandler$CA = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4503841283149007782L, "org.obdelor.objectflow.structure.OFXRunCmdSuccessorHandler");
  }
}
