/*
 * Requires every label specification to have at least one of its text or icon children. It reports
 * an error on the specification when both children are absent. Having either child alone, or both,
 * raises nothing.
 */
package org.obdelor.objectflow.typesystem;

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
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class check_LabelSpecification_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_LabelSpecification_NonTypesystemRule() {
  }

  public void applyRule(final SNode labelSpecification, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Only the children's presence is tested, so a text child whose content is empty still
    // satisfies the check.
    if (SLinkOperations.getTarget(labelSpecification, LINKS.text$wcWD) == null && SLinkOperations.getTarget(labelSpecification, LINKS.icon$zaig) == null) {
      MessageTarget errorTarget = new NodeMessageTarget();
      // The error marks the specification node itself, not the label that contains it.
      typeCheckingContext.reportTypeError(labelSpecification, "If no text is give for a label at least an icon has to be specified.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3146313690718076635", null, errorTarget);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.LabelSpecification$OM;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Applies to LabelSpecification and all of its subconcepts.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Both links are children of LabelSpecification; applyRule reads only whether their targets are
   * null.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink icon$zaig = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3146313690717155301L, 1440642197017487722L, "icon");
    /*package*/ static final SContainmentLink text$wcWD = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3146313690717155301L, 1440642197017487671L, "text");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept LabelSpecification$OM = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3146313690717155301L, "org.obdelor.objectflow.structure.LabelSpecification");
  }
}
