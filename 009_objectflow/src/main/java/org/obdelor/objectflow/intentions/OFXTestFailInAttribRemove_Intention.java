/*
 * Deletes the attribute node the intention is invoked on by finding it among its parent's
 * attributes. The descriptor hands out one cached executable. The editor calls that executable's
 * isApplicable, getDescription and execute with the current node. Since isApplicable always
 * returns true, no condition in this code limits where the action is offered.
 */
package org.obdelor.objectflow.intentions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.openapi.intentions.Kind;
import jetbrains.mps.smodel.SNodePointer;

import org.jetbrains.mps.openapi.model.SNode;

public final class OFXTestFailInAttribRemove_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  /**
   * Built on the first call to instances and returned for every later node and context. This works
   * because the executable keeps no per-node state: each of its methods receives the node as an
   * argument.
   */
  private Collection<IntentionExecutable> myCachedExecutable;

  public OFXTestFailInAttribRemove_Intention() {
    super(Kind.NORMAL, true, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "7600881008662502061"));
  }

  public String getPresentation() {
    return "OFXTestFailInAttribRemove";
  }

  public boolean isSurroundWith() {
    return false;
  }

  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.<IntentionExecutable>singletonList(new OFXTestFailInAttribRemove_Intention.IntentionImplementation());
    }
    return myCachedExecutable;
  }

  final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }

    public String getDescription(SNode node, EditorContext editorContext) {
      return "Fail In: Remove 'Exception expected'.";
    }

    /**
     * Scans all attributes of the parent and keeps the first one that is the very same object as
     * node, by reference rather than structural equality, and then deletes it. A sibling attribute
     * that only looks equal is left untouched.
     */
    public void execute(final SNode node, EditorContext editorContext) {
      // removes this attribute from the attributes of its parent
      SNodeOperations.deleteNode(ListSequence.fromList(new IAttributeDescriptor.AllAttributes().list(SNodeOperations.getParent(node))).findFirst(new IWhereFilter<SNode>() {
        public boolean accept(SNode it) {
          return it == node;
        }
      }));
    }

    public boolean isApplicable(SNode node, EditorContext editorContext) {
      return true;
    }

    public IntentionDescriptor getDescriptor() {
      return OFXTestFailInAttribRemove_Intention.this;
    }
  }
}
