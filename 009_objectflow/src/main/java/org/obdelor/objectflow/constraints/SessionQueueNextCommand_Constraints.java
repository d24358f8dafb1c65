/*
 * Allows a SessionQueueNextCommand node only beneath a Command or a Service. The function from
 * calculateCanBeChildConstraint calls staticCanBeAChild with the proposed parent. It records a
 * breaking point on the checking context when the answer is false and a context exists. The
 * ancestor list is narrower than in SessionOperationAdd_Constraints, so a node whose only listed
 * ancestor is a Repository or OFXTestMethod is refused here.
 */
package org.obdelor.objectflow.constraints;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.CheckingNodeContext;
import jetbrains.mps.smodel.runtime.ConstraintContext_CanBeChild;
import jetbrains.mps.smodel.runtime.ConstraintFunction;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class SessionQueueNextCommand_Constraints extends BaseConstraintsDescriptor {
  public SessionQueueNextCommand_Constraints() {
    super(CONCEPTS.sessionQueueNextCommand);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // Without a checking context the refusal is still returned, just with no breaking node.
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // Walks up from the parent through all levels. Example: a parent in a nested block inside a
    // Command yields the Command, non-null, so true. A parent under neither concept yields null,
    // so false.
    return SNodeOperations.getNodeAncestorWhereConceptInList(parentNode, new SAbstractConcept[]{CONCEPTS.command, CONCEPTS.service}, false, false) != null;
  }
  /**
   * Node in the constraints model recorded when this child check fails.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "9039637355870637832");

  /**
   * Command and Service here are the same concept handles, built from the same ids, as in
   * SessionOperationAdd_Constraints.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept sessionQueueNextCommand = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 9039637355870613709L, "org.obdelor.objectflow.structure.SessionQueueNextCommand");
    /*package*/ static final SConcept command = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, "org.obdelor.objectflow.structure.Command");
    /*package*/ static final SConcept service = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4517030675489743647L, "org.obdelor.objectflow.structure.Service");
  }
}
