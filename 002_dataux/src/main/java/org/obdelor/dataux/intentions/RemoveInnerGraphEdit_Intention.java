/*
 * Removes the graph edit from a compound action by clearing both of its containment links,
 * graphEditCall and graphEditAutoCon. Each link holds at most one child, so assigning null
 * detaches whatever child is there. The intention is always offered, and running it on a node
 * whose links are already empty leaves the node as it was. The descriptor caches one executable
 * and reuses it for every node, the same way the other descriptors here do.
 */
package org.obdelor.dataux.intentions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.openapi.intentions.Kind;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class RemoveInnerGraphEdit_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  private Collection<IntentionExecutable> myCachedExecutable;

  public RemoveInnerGraphEdit_Intention() {
    super(Kind.NORMAL, true, new SNodePointer("r:fafe6e01-7a0f-40e7-8d0a-2453186ceffe(org.obdelor.dataux.intentions)", "8697556949232630041"));
  }

  public String getPresentation() {
    return "RemoveInnerGraphEdit";
  }

  public boolean isSurroundWith() {
    return false;
  }

  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.singletonList(((IntentionExecutable) (new RemoveInnerGraphEdit_Intention.IntentionImplementation())));
    }
    return myCachedExecutable;
  }

  /*package*/ final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }

    public String getDescription(SNode node, EditorContext editorContext) {
      return "Remove graph_edit from this compound action completely.";
    }

    /**
     * Both links are cleared together so that the action keeps neither the call nor its auto
     * connection. The two assignments are independent, so their order does not matter.
     */
    public void execute(final SNode node, final EditorContext editorContext) {
      SLinkOperations.setTarget(node, LINKS.graphEditCall, null);
      SLinkOperations.setTarget(node, LINKS.graphEditAutoCon, null);
    }

    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      // No check is made that either link is set, so the action still appears when there is
      // nothing to remove.
      return true;
    }

    public IntentionDescriptor getDescriptor() {
      return RemoveInnerGraphEdit_Intention.this;
    }
  }

  /**
   * Handles for the two single-child containment links that execute clears. Both are resolved
   * against the same concept, so they apply to the same node.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink graphEditCall = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 2019652483308169511L, 8697556949218969227L, "graphEditCall");
    /*package*/ static final SContainmentLink graphEditAutoCon = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 2019652483308169511L, 8697556949218969098L, "graphEditAutoCon");
  }
}
