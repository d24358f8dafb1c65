/*
 * Adds an editor action that fills in label values for a single business property. It calls
 * AutocompleterValueObject.autoLabelsProperty on the selected node with false as the second
 * argument. The descriptor caches one IntentionImplementation and returns it for every node, and
 * isApplicable accepts any node.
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

import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.util.AutocompleterValueObject;

public final class AutocompleteBusinessProperty_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  /**
   * Created lazily on the first instances call and reused afterwards, regardless of node or
   * context.
   */
  private Collection<IntentionExecutable> myCachedExecutable;

  public AutocompleteBusinessProperty_Intention() {
    // The pointer refers to this intention's declaration node in the intentions model.
    super(Kind.NORMAL, false, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "1509539512286412471"));
  }

  public String getPresentation() {
    return "AutocompleteBusinessProperty";
  }

  public boolean isSurroundWith() {
    return false;
  }

  @Override
  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.<IntentionExecutable>singletonList(new IntentionImplementation());
    }
    return myCachedExecutable;
  }

  final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }

    @Override
    public String getDescription(final SNode node, final EditorContext editorContext) {
      return "Autocomplete Labels for Property";
    }

    @Override
    public void execute(final SNode node, final EditorContext editorContext) {
      // All label work is delegated. The false flag is the same value the whole-object
      // autocomplete passes for each property.
      AutocompleterValueObject.autoLabelsProperty(node, false);
    }

    @Override
    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      // Performs no check of its own, so the action is offered for every node the editor asks
      // about.
      return true;
    }

    @Override
    public IntentionDescriptor getDescriptor() {
      // Links the executable back to the descriptor that created and cached it.
      return AutocompleteBusinessProperty_Intention.this;
    }
  }
}
