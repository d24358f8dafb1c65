/*
 * Runs in the MPS type checker on OptIncludeBatchUi nodes and on their sub-concepts, as
 * isApplicableAndPattern decides. It follows the batchJob reference to the included job. It then
 * reports an error on the option node when that job's onlyForIncludePurpose behavior method
 * returns true. No state is kept between calls, so each node is judged only by the job it
 * currently references.
 */
package org.obdelor.dataux.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.behavior.BatchJobModule__BehaviorDescriptor;

public class check_OptIncludeBatchUi_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_OptIncludeBatchUi_NonTypesystemRule() {
  }

  public void applyRule(final SNode optIncludeBatchUi, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The job is read through the reference on every check. The error is attached to the option
    // node rather than to the job, so it shows where the include is written.
    if ((Boolean) BatchJobModule__BehaviorDescriptor.onlyForIncludePurpose_id382CQP5P$Ga.invoke(SLinkOperations.getTarget(optIncludeBatchUi, LINKS.batchJob))) {
      {
        MessageTarget errorTarget = new NodeMessageTarget();
        // The model reference and id string identify the rule that raised the message, and the
        // null argument means no quick fix is attached.
        typeCheckingContext.reportTypeError(optIncludeBatchUi, "The included job is not a batchjob containg relevant commands.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "3009814936688668849", null, errorTarget);
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.OptIncludeBatchUi;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  /**
   * Returning false means this rule does not replace other rules registered for the same node.
   */
  public boolean overrides() {
    return false;
  }


  /**
   * The link handle is resolved once, by id and name, when the nested class loads, and is then
   * shared by every applyRule call.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink batchJob = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 3009814936688237294L, 3009814936688237414L, "batchJob");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OptIncludeBatchUi = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3009814936688237294L, "org.obdelor.dataux.structure.OptIncludeBatchUi");
  }
}
