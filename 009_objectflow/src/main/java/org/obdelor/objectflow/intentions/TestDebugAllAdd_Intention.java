/*
 * Adds an always-available intention that, on a test-suite node, turns debug on for every test
 * method. It gets the methods from the suite's getTestMethods behavior method and calls
 * addDebugOption on each one. It saves the editor selection before these edits and restores it
 * afterwards. The descriptor shares one lazily built executable.
 */
package org.obdelor.objectflow.intentions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.openapi.intentions.Kind;
import jetbrains.mps.smodel.SNodePointer;

import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.OFXTestMethod__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.OFXTestSuit__BehaviorDescriptor;

public final class TestDebugAllAdd_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  public TestDebugAllAdd_Intention() {
    super(Kind.NORMAL, true, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "59360650272347120"));
  }
  public String getPresentation() {
    return "TestDebugAllAdd";
  }
  public boolean isSurroundWith() {
    return false;
  }
  private Collection<IntentionExecutable> myCachedExecutable;
  /**
   * Returns the same cached singleton list for every node after the first call.
   */
  public Collection<IntentionExecutable> instances(final SNode node, final EditorContext editorContext) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.<IntentionExecutable>singletonList(new IntentionImplementation());
    }
    return myCachedExecutable;
  }
  /*package*/ final class IntentionImplementation extends AbstractIntentionExecutable {
    public String getDescription(final SNode node, final EditorContext editorContext) {
      return "debug on: Turn debug on for ALL tests.";
    }
    public void execute(final SNode node, final EditorContext editorContext) {
      // The selection is saved before any test method is changed, so the restore at the end puts
      // it back on this node.
      SNode editorNode = editorContext.getSelectedNode();
      // The result is cast to a raw Iterable, and its elements are treated as SNode. An empty
      // suite leaves the model unchanged.
      Sequence.fromIterable((Iterable)OFXTestSuit__BehaviorDescriptor.getTestMethods_id3iT39Dw7Yu.invoke(node)).visitAll(new IVisitor<SNode>() {
        public void visit(SNode testMethod) {
          // All of the work for each method is done by addDebugOption.
          OFXTestMethod__BehaviorDescriptor.addDebugOption_id2w93nZwOwCl.invoke(testMethod);
        }
      });
      // Reselects the saved node, so the user ends up where they started.
      editorContext.select(editorNode);
    }
    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      return true;
    }
    public IntentionDescriptor getDescriptor() {
      return TestDebugAllAdd_Intention.this;
    }
  }
}
