/*
 * Offers an always-applicable intention that deletes the node it is invoked on. The user sees it
 * described as deleting an SQL string. A single IntentionImplementation is created on the first
 * instances call and returned for every node afterwards. Each call receives the node directly, and
 * no other state is kept.
 */
package org.obdelor.manmap.intentions;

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

public final class RemoveSqlRichText_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  private Collection<IntentionExecutable> myCachedExecutable;

  @Override
  public String getPresentation() {
    return "RemoveSqlRichText";
  }

  @Override
  public boolean isSurroundWith() {
    return false;
  }

  public RemoveSqlRichText_Intention() {
    // Kind.NORMAL makes this an ordinary intention, and the true flag lets it be offered from
    // child nodes as well.
    super(Kind.NORMAL, true, new SNodePointer("r:458f9c42-4b01-4cad-92b9-171a7cd02e72(org.obdelor.manmap.intentions)", "5936548971841792538"));
  }

  @Override
  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      // Built lazily once, then shared by all nodes.
      myCachedExecutable = Collections.<IntentionExecutable>singletonList(new IntentionImplementation());
    }
    return myCachedExecutable;
  }

  final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }


    @Override
    public String getDescription(SNode node, EditorContext editorContext) {
      return "Delete this SQL string.";
    }

    @Override
    public boolean isApplicable(SNode node, EditorContext editorContext) {
      // No condition is checked here, so whether it is offered depends only on where the framework
      // attaches this intention.
      return true;
    }

    @Override
    public void execute(SNode node, EditorContext editorContext) {
      // Removes the node itself from its parent, together with everything beneath it.
      SNodeOperations.deleteNode(node);
    }

    @Override
    public IntentionDescriptor getDescriptor() {
      return RemoveSqlRichText_Intention.this;
    }
  }
}
