/*
 * Reports an error on a Command's parameter that has no initializer when the Command's own
 * behavior says it is partly default-initialized. MPS runs applyRule for each node whose concept
 * is ContainerParameter or a subconcept, as decided by isApplicableAndPattern. Each parameter is
 * judged on its own, so one command can produce several errors.
 */
package org.obdelor.objectflow.typesystem;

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
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.Command__BehaviorDescriptor;

public class check_ContainerParameter_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_ContainerParameter_NonTypesystemRule() {
  }

  public void applyRule(final SNode containerParameter, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Parameters that are not direct children of a Command are never checked, whatever their
    // initializers are.
    if (SNodeOperations.isInstanceOf(SNodeOperations.getParent(containerParameter), CONCEPTS.Command$le)) {
      // The cast cannot fail, because the parent was just tested for the Command concept. The
      // initializer test below runs first, so the Command behavior is called only for parameters
      // without an initializer. For example, with parameters a = 1 and b with no initializer, only
      // b can be flagged, and only if that call returns true.
      SNode cmd = ((SNode) SNodeOperations.cast(SNodeOperations.getParent(containerParameter), CONCEPTS.Command$le));
      // if one parameter at least has an initializer, all parameters must have initializers
      if (SLinkOperations.getTarget(containerParameter, LINKS.initializer$fu5x) == null && (Boolean) Command__BehaviorDescriptor.isPartlyDefaultInitialized_id3TlXxc6mXuu.invoke(cmd)) {
        MessageTarget errorTarget = new NodeMessageTarget();
        // The error marks the whole parameter node. The model reference and the numeric ID tie it
        // back to its rule declaration, and null means no quick fix is offered.
        typeCheckingContext.reportTypeError(containerParameter, "If command uses default parameterization, all parameters need default initializers.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3057648324591584249", null, errorTarget);
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.ContainerParameter$TY;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // A node passes when its concept is ContainerParameter or derives from it. No pattern match is
    // handed to applyRule.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Static handles, set once when the class loads, from the language and concept IDs. The strings
   * are the fully qualified concept names.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Command$le = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, "org.obdelor.objectflow.structure.Command");
    /*package*/ static final SConcept ContainerParameter$TY = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020164640431L, "org.obdelor.objectflow.structure.ContainerParameter");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink initializer$fu5x = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068431474542L, 1068431790190L, "initializer");
  }
}
