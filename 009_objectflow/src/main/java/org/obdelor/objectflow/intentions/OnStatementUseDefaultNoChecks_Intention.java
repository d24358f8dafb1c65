/*
 * Gives the status switch a default branch by creating a new defaultStatementList child. It does
 * not check which values the existing cases cover.
 */
package org.obdelor.objectflow.intentions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.openapi.intentions.Kind;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class OnStatementUseDefaultNoChecks_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  /**
   * Filled on the first call to instances and then returned for every node. The executable needs
   * no per-node state.
   */
  private Collection<IntentionExecutable> myCachedExecutable;

  public OnStatementUseDefaultNoChecks_Intention() {
    // Passes false for the flag where the two other status-switch intentions here pass true. That
    // flag is the only difference in how this descriptor is set up.
    super(Kind.NORMAL, false, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "8966508288640594710"));
  }

  public String getPresentation() {
    return "OnStatementUseDefaultNoChecks";
  }

  public boolean isSurroundWith() {
    return false;
  }

  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.<IntentionExecutable>singletonList(new OnStatementUseDefaultNoChecks_Intention.IntentionImplementation());
    }
    return myCachedExecutable;
  }

  final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }

    public String getDescription(SNode node, EditorContext editorContext) {
      return "Use a 'default' for This Switch - Bypass Checks.";
    }

    /**
     * setNewChild puts a freshly created node into the defaultStatementList slot. Any default list
     * already there is replaced rather than merged, so its statements are lost.
     */
    public void execute(final SNode node, final EditorContext editorContext) {
      SNodeFactoryOperations.setNewChild(node, LINKS.defaultStatementList$EfE9, null);
    }

    /**
     * Always true, so no condition on the switch's cases limits when this action is offered.
     */
    public boolean isApplicable(SNode node, EditorContext editorContext) {
      return true;
    }

    public IntentionDescriptor getDescriptor() {
      return OnStatementUseDefaultNoChecks_Intention.this;
    }
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink defaultStatementList$EfE9 = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9127051365898173137L, 9127051365898310193L, "defaultStatementList");
  }
}
