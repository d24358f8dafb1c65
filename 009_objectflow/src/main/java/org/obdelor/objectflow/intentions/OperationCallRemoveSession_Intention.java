/*
 * Adds an editor intention that deletes the custom session expression from an operation-call node.
 * The intention is offered only when the node's isCustomSessionGiven behavior method returns true.
 * The descriptor builds one executable the first time it is asked and hands back that same
 * singleton list from then on. Running the executable deletes the child held in the
 * sessionExpression containment link.
 */
package org.obdelor.objectflow.intentions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.openapi.intentions.Kind;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.OperationCall__BehaviorDescriptor;

public final class OperationCallRemoveSession_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  public OperationCallRemoveSession_Intention() {
    super(Kind.NORMAL, false, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "5365942042812721752"));
  }
  public String getPresentation() {
    return "OperationCallRemoveSession";
  }
  public boolean isSurroundWith() {
    return false;
  }
  private Collection<IntentionExecutable> myCachedExecutable;
  /**
   * The list is built on the first call and returned unchanged on later calls, whatever node and
   * context are passed. Every node therefore shares one IntentionImplementation, so it must not
   * keep per-node state.
   */
  public Collection<IntentionExecutable> instances(final SNode node, final EditorContext editorContext) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.<IntentionExecutable>singletonList(new IntentionImplementation());
    }
    return myCachedExecutable;
  }
  /*package*/ final class IntentionImplementation extends AbstractIntentionExecutable {
    public String getDescription(final SNode node, final EditorContext editorContext) {
      return "Remove custom session given in this Operation Call.";
    }
    public void execute(final SNode node, final EditorContext editorContext) {
      // Deletes the child held in the sessionExpression link, leaving the call with no custom
      // session. isApplicable has already confirmed that a custom session is given.
      SNodeOperations.deleteNode(SLinkOperations.getTarget(node, LINKS.sessionExpression$Dqn8));
    }
    /**
     * The node check in isApplicableToNode is the only condition, so this returns true exactly
     * when that check does.
     */
    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      if (!(isApplicableToNode(node, editorContext))) {
        return false;
      }
      return true;
    }
    private boolean isApplicableToNode(SNode node, final EditorContext editorContext) {
      // invoke returns Object, and the cast unboxes it to boolean. The behavior method must
      // therefore return a non-null Boolean.
      return (Boolean)OperationCall__BehaviorDescriptor.isCustomSessionGiven_id1jAcMFYhmRN.invoke(node);
    }
    public IntentionDescriptor getDescriptor() {
      return OperationCallRemoveSession_Intention.this;
    }
  }
  /**
   * Holds the containment-link handle used by execute, resolved once when this nested class loads.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink sessionExpression$Dqn8 = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, 3262649880243657037L, "sessionExpression");
  }
}
