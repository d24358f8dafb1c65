/*
 * Validates StatusDelegate nodes with the same test as the scolor option check. When boundTo holds
 * a path, the IPath behavior supplies its type. An error is reported on the delegate unless that
 * type is a StatusType whose status reference is set. A delegate without a boundTo child is
 * accepted with no further test. Unlike the reference delegate rule, there is no check of the
 * enclosing container.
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

public class check_StatusDelegate_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_StatusDelegate_NonTypesystemRule() {
  }

  public void applyRule(final SNode statusDelegate, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // An empty boundTo skips the whole block, so an unbound delegate produces no error from this
    // rule.
    if (SLinkOperations.getTarget(statusDelegate, LINKS.boundTo) != null) {
      {
        // okay stays false unless the path's type passes both the StatusType test and the status
        // check, so every other type reaches the error.
        boolean okay = false;
        SNode type = (SNode) IPath__BehaviorDescriptor.getType_id3ouNayfEQwq.invoke(SLinkOperations.getTarget(statusDelegate, LINKS.boundTo));
        if (SNodeOperations.isInstanceOf(type, CONCEPTS.StatusType)) {
          SNode stype = SNodeOperations.cast(type, CONCEPTS.StatusType);
          // Example: a path typed as a StatusType whose status reference is empty leaves okay
          // false and produces the error.
          if (SLinkOperations.getTarget(stype, LINKS.status) != null) {
            okay = true;
          }
        }
        if (!(okay)) {
          {
            MessageTarget errorTarget = new NodeMessageTarget();
            typeCheckingContext.reportTypeError(statusDelegate, "Status delegates can be used only in conjunction with OFX Stati.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "465568541579000817", null, errorTarget);
          }
        }
      }
    }
  }

  /**
   * The returned concept also drives isApplicableAndPattern, so sub-concepts of StatusDelegate are
   * checked too.
   */
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.StatusDelegate;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }


  /**
   * The boundTo handle has the same ids as the one in the reference delegate rule, so both
   * delegate kinds read the same child link.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink boundTo = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169489626296L, 1469414169489720478L, "boundTo");
    /*package*/ static final SReferenceLink status = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4533072425307800381L, 6600213247848012755L, "status");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept StatusType = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307800381L, "org.obdelor.objectflow.structure.StatusType");
    /*package*/ static final SConcept StatusDelegate = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566805L, "org.obdelor.dataux.structure.StatusDelegate");
  }
}
