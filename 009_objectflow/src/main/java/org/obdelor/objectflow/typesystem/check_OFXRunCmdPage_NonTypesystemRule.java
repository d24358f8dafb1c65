/*
 * Reports an error on a run-command page that has no conclusion, unless the command run by its
 * enclosing run command has the command type the check accepts. The checker calls applyRule for
 * each node whose concept is the page concept or a sub-concept of it, as decided by
 * isApplicableAndPattern. The rule only reads the model and reports through the typing context.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.OFXRunCmd__BehaviorDescriptor;

public class check_OFXRunCmdPage_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_OFXRunCmdPage_NonTypesystemRule() {
  }

  public void applyRule(final SNode ofxRunCmdPage, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // A page that has a conclusion passes at once; only pages without a conclusion need the
    // enclosing command's type to be checked.
    if (SLinkOperations.getTarget(ofxRunCmdPage, LINKS.conclusion$3VAm) == null) {
      // If there is no conclusion, this has to be a search command 

      // This works only, if also the containing command is present. 
      SNode runCommand = SNodeOperations.getNodeAncestor(ofxRunCmdPage, CONCEPTS.OFXRunCmd$40, false, false);

      // The enclosing run command's command is fetched through its behavior method and its
      // newCommandType enum is read. The error fires when that value is not the member with the
      // given id, so a conclusion-less page under a command of any other type is flagged.
      if (!(SEnumOperations.isMember(SPropertyOperations.getEnum(((SNode) OFXRunCmd__BehaviorDescriptor.getCommand_id6IpTZfaBJQK.invoke(runCommand)), PROPS.newCommandType$SkFQ), 7912134052599425619L))) {
        MessageTarget errorTarget = new NodeMessageTarget();
        // The error is attached to the page itself, and the id strings name the rule's source
        // model and node so the message can be traced back to it.
        typeCheckingContext.reportTypeError(ofxRunCmdPage, "This is not a search cmd. You should provide a conclusion here.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "2897753392656438455", null, errorTarget);
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.OFXRunCmdPage$qy;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Matching uses isSubConceptOf, so pages of derived concepts are checked too, and no pattern
    // match is recorded.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    // The rule does not override other checking rules for this concept.
    return false;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXRunCmd$40 = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 9110730801960129924L, "org.obdelor.objectflow.structure.OFXRunCmd");
    /*package*/ static final SConcept OFXRunCmdPage$qy = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4503841283130068008L, "org.obdelor.objectflow.structure.OFXRunCmdPage");
  }

  private static final class PROPS {
    /*package*/ static final SProperty newCommandType$SkFQ = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 7912134052599426179L, "newCommandType");
  }

  /**
   * The link's owner id equals the page concept id above, and both must stay in step with the
   * language structure.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink conclusion$3VAm = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4503841283130068008L, 4503841283130075662L, "conclusion");
  }
}
