/*
 * Offers an editor intention on a test method node that switches its debug setting on or off. Both
 * the label and the action ask the node's isToDebug behavior method at call time. When debug is
 * on, execute fetches the debug option child through getDebugOption and deletes it. Otherwise it
 * adds one through addDebugOption. One executable is created lazily and reused for every node.
 */
package org.obdelor.objectflow.intentions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.openapi.intentions.Kind;
import jetbrains.mps.smodel.SNodePointer;

import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.OFXTestMethod__BehaviorDescriptor;

public final class TestDebugToggle_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  public TestDebugToggle_Intention() {
    super(Kind.NORMAL, true, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "2884851879191320987"));
  }

  /**
   * Built on the first instances call and returned unchanged afterwards. The executable keeps no
   * per-node state because every method receives the node as an argument.
   */
  private Collection<IntentionExecutable> myCachedExecutable;

  @Override
  public String getPresentation() {
    return "TestDebugToggle";
  }

  @Override
  public boolean isSurroundWith() {
    return false;
  }

  @Override
  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.singletonList((IntentionExecutable) new IntentionImplementation());
    }
    return myCachedExecutable;
  }

  /*package*/ final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }

    @Override
    public String getDescription(final SNode node, final EditorContext editorContext) {
      {
        // The behavior result is cast to Boolean and unboxed, so a null result would throw
        // NullPointerException here.
        boolean toDebug = (Boolean) OFXTestMethod__BehaviorDescriptor.isToDebug_id2w93nZwA53j.invoke(node);
        if (toDebug) {
          return "debug off: Turn debug off for this test.";
        } else {
          return "debug on: Turn debug on for this test.";
        }
      }
    }

    @Override
    public void execute(final SNode node, final EditorContext editorContext) {
      // Captured before the option child is added or deleted, so the same node can be selected
      // again once the tree under the editor has changed.
      final SNode editorNode = editorContext.getSelectedNode();
      {
        boolean toDebug = (Boolean) OFXTestMethod__BehaviorDescriptor.isToDebug_id2w93nZwA53j.invoke(node);
        if (toDebug) {
          SNode dbgOption = (SNode) OFXTestMethod__BehaviorDescriptor.getDebugOption_id2w93nZwOptV.invoke(node);
          SNodeOperations.deleteNode(dbgOption);
        } else {
          OFXTestMethod__BehaviorDescriptor.addDebugOption_id2w93nZwOwCl.invoke(node);
        }
      }

      editorContext.select(editorNode);
    }

    @Override
    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      // No check is made: the intention is offered on every node it is registered for.
      return true;
    }

    @Override
    public IntentionDescriptor getDescriptor() {
      return TestDebugToggle_Intention.this;
    }
  }
}
