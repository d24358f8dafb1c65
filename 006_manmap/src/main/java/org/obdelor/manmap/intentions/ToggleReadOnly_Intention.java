/*
 * Offers an intention that flips the boolean readOnly property of the node it runs on. The user
 * sees it described as toggling read-only or checkout. The descriptor creates one
 * IntentionImplementation on first demand and returns it for every node. The node is passed in on
 * each call, so only the cached list is shared. Two runs in a row leave the property as it
 * started.
 */
package org.obdelor.manmap.intentions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.openapi.intentions.Kind;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class ToggleReadOnly_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  private Collection<IntentionExecutable> myCachedExecutable;

  @Override
  public String getPresentation() {
    return "ToggleReadOnly";
  }

  @Override
  public boolean isSurroundWith() {
    return false;
  }

  public ToggleReadOnly_Intention() {
    // Kind.NORMAL makes this an ordinary intention, and the true flag lets it be offered from
    // child nodes as well.
    super(Kind.NORMAL, true, new SNodePointer("r:458f9c42-4b01-4cad-92b9-171a7cd02e72(org.obdelor.manmap.intentions)", "4126206778139791286"));
  }

  @Override
  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      // Built once, on the first request, and reused for all nodes afterwards.
      myCachedExecutable = Collections.<IntentionExecutable>singletonList(new IntentionImplementation());
    }
    return myCachedExecutable;
  }

  final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }


    @Override
    public String getDescription(SNode node, EditorContext editorContext) {
      return "Toggle read only / checkout";
    }

    @Override
    public boolean isApplicable(SNode node, EditorContext editorContext) {
      // Always true, so availability rests only on where the framework attaches this intention.
      return true;
    }

    @Override
    public void execute(SNode node, EditorContext editorContext) {
      // Writes the negation of the current value. An unset property reads as false, so the first
      // toggle on a fresh node sets readOnly to true, and a second toggle sets it back to false.
      SPropertyOperations.assign(node, PROPS.readOnly, !(SPropertyOperations.getBoolean(node, PROPS.readOnly)));
    }

    @Override
    public IntentionDescriptor getDescriptor() {
      return ToggleReadOnly_Intention.this;
    }
  }

  /**
   * The property handle is resolved by numeric ids, with "readOnly" given as its name.
   */
  private static final class PROPS {
    /*package*/ static final SProperty readOnly = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 774207833082573402L, 3572493221071471725L, "readOnly");
  }
}
