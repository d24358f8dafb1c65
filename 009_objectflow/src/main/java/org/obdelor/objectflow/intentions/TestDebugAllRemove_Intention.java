/*
 * Adds an always-available intention that, on a test-suite node, turns debug off for every test
 * method. For each method returned by getTestMethods, it fetches the node from the method's
 * getDebugOption behavior method and deletes it. It saves the editor selection before the
 * deletions and restores it afterwards. The descriptor reuses one lazily built executable for all
 * nodes.
 */
package org.obdelor.objectflow.intentions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.openapi.intentions.Kind;
import jetbrains.mps.smodel.SNodePointer;

import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.OFXTestMethod__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.OFXTestSuit__BehaviorDescriptor;

public final class TestDebugAllRemove_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  public TestDebugAllRemove_Intention() {
    super(Kind.NORMAL, true, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "59360650272305544"));
  }
  public String getPresentation() {
    return "TestDebugAllRemove";
  }
  public boolean isSurroundWith() {
    return false;
  }
  private Collection<IntentionExecutable> myCachedExecutable;
  /**
   * Builds the singleton list on the first call and returns that same list on every later call.
   */
  public Collection<IntentionExecutable> instances(final SNode node, final EditorContext editorContext) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.<IntentionExecutable>singletonList(new IntentionImplementation());
    }
    return myCachedExecutable;
  }
  /*package*/ final class IntentionImplementation extends AbstractIntentionExecutable {
    public String getDescription(final SNode node, final EditorContext editorContext) {
      return "debug off: Turn debug off for ALL tests.";
    }
    public void execute(final SNode node, final EditorContext editorContext) {
      // The selection is captured first, so it can be restored after debug-option nodes are
      // deleted across the suite.
      SNode editorNode = editorContext.getSelectedNode();
      // The methods are visited in the order getTestMethods returns them; with no methods, nothing
      // is deleted.
      Sequence.fromIterable((Iterable)OFXTestSuit__BehaviorDescriptor.getTestMethods_id3iT39Dw7Yu.invoke(node)).visitAll(new IVisitor<SNode>() {
        public void visit(SNode testMethod) {
          // The result of getDebugOption is passed straight to deleteNode without a check.
          SNode dbgOption = (SNode)OFXTestMethod__BehaviorDescriptor.getDebugOption_id2w93nZwOptV.invoke(testMethod);
          SNodeOperations.deleteNode(dbgOption);
        }
      });
      // Puts the selection back on the node saved before the deletions.
      editorContext.select(editorNode);
    }
    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      return true;
    }
    public IntentionDescriptor getDescriptor() {
      return TestDebugAllRemove_Intention.this;
    }
  }
}
