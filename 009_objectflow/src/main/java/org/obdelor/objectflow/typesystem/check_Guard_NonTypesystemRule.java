/*
 * Requires each Guard to carry either a forwardedEx child or a desc child that itself has a
 * problem child. MPS runs applyRule for every Guard node or subconcept node, and reports at most
 * one error per guard.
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

public class check_Guard_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_Guard_NonTypesystemRule() {
  }

  public void applyRule(final SNode guard, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The cases work out as follows. A forwardedEx present passes whatever desc holds. No
    // forwardedEx with a desc that has a problem passes. No forwardedEx and no desc fails, and so
    // does no forwardedEx with a desc that has no problem. The null test on desc runs first, so
    // problem is read only from an existing desc.
    if (SLinkOperations.getTarget(guard, LINKS.forwardedEx$Bllm) == null
        && (SLinkOperations.getTarget(guard, LINKS.desc$Bllb) == null || SLinkOperations.getTarget(SLinkOperations.getTarget(guard, LINKS.desc$Bllb), LINKS.problem$Bllc) == null)) {
      MessageTarget errorTarget = new NodeMessageTarget();
      // The error marks the guard node itself and offers no quick fix. The ID ties it to the rule
      // declaration.
      typeCheckingContext.reportTypeError(guard, "At least a problem description is necessary for this guard-", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5788629615588179700", null, errorTarget);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.Guard$9p;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // True for Guard and concepts derived from it. No pattern is matched.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * forwardedEx and desc are read from the guard, while problem is read from the desc child rather
   * than from the guard itself.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink forwardedEx$Bllm = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615582326299L, 5788629615582344427L, "forwardedEx");
    /*package*/ static final SContainmentLink desc$Bllb = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615582326299L, 5788629615582344424L, "desc");
    /*package*/ static final SContainmentLink problem$Bllc = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615582330252L, 5788629615582331966L, "problem");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept Guard$9p = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5788629615582326299L, "org.obdelor.objectflow.structure.Guard");
  }
}
