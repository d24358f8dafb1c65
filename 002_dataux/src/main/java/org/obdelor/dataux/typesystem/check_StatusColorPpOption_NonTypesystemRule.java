/*
 * Validates StatusColorPpFOption nodes. When the option has a path, it asks the IPath behavior for
 * that path's type. It reports an error unless the type is a StatusType whose status reference is
 * set. An option without a path is not checked at all. isApplicableAndPattern accepts the concept
 * and its sub-concepts.
 */
package org.obdelor.dataux.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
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
import org.obdelor.dataux.behavior.IPath__BehaviorDescriptor;

public class check_StatusColorPpOption_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_StatusColorPpOption_NonTypesystemRule() {
  }

  public void applyRule(final SNode option, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // With no path there is no type to inspect, so the check is skipped rather than reporting on
    // an incomplete option.
    if (SLinkOperations.getTarget(option, LINKS.path) != null) {
      {
        // okay becomes true only when both conditions hold: the type is a StatusType, and its
        // status reference points at a node. A StatusType with an unset status still fails, as
        // does any other type, such as a classifier type.
        boolean okay = false;
        SNode type = (SNode) IPath__BehaviorDescriptor.getType_id3ouNayfEQwq.invoke(SLinkOperations.getTarget(option, LINKS.path));
        if (SNodeOperations.isInstanceOf(type, CONCEPTS.StatusType)) {
          SNode stype = SNodeOperations.cast(type, CONCEPTS.StatusType);
          if (SLinkOperations.getTarget(stype, LINKS.status) != null) {
            okay = true;
          }
        }
        if (!(okay)) {
          {
            MessageTarget errorTarget = new NodeMessageTarget();
            // The error is attached to the option node as a whole, not to its path child.
            typeCheckingContext.reportTypeError(option, "scolor option can be used only in conjunction with OFX Stati.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "186921216808626943", null, errorTarget);
          }
        }
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.StatusColorPpFOption;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // The pattern part is null because the match depends only on the node's concept.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }


  /**
   * path is a child link declared on the option concept. status is the reference link of
   * StatusType from the objectflow language, and it is read on the type node rather than on the
   * option.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink path = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 186921216803063368L, 186921216803063502L, "path");
    /*package*/ static final SReferenceLink status = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4533072425307800381L, 6600213247848012755L, "status");
  }

  /**
   * StatusType is used for both the instance test and the cast. StatusColorPpFOption is the
   * concept this rule is registered for.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept StatusType = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307800381L, "org.obdelor.objectflow.structure.StatusType");
    /*package*/ static final SConcept StatusColorPpFOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 186921216803063368L, "org.obdelor.dataux.structure.StatusColorPpFOption");
  }
}
