/*
 * Adds an editor action that generates methods for a value object by passing the selected node to
 * AutocompleterValueObject.autoMethods. Like the other intentions in this package, the descriptor
 * caches one IntentionImplementation and its isApplicable accepts every node. All model changes
 * therefore come from autoMethods.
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

public final class AutocompleteMethodsValueObject_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  /**
   * Created on the first instances call and returned unchanged for every later node and context.
   */
  private Collection<IntentionExecutable> myCachedExecutable;

  public AutocompleteMethodsValueObject_Intention() {
    // The pointer refers to this intention's declaration node in the intentions model.
    super(Kind.NORMAL, true, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "7530969869342332132"));
  }

  public String getPresentation() {
    return "AutocompleteMethodsValueObject";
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
      return "Autocomplete Methods for immutabel ValueObject";
    }

    @Override
    public void execute(final SNode node, final EditorContext editorContext) {
      // The whole edit is delegated, and the selected node is passed through as given.
      AutocompleterValueObject.autoMethods(node);
    }

    @Override
    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      // No condition is checked, so the action is offered wherever the editor asks.
      return true;
    }

    @Override
    public IntentionDescriptor getDescriptor() {
      // Returns the enclosing descriptor that owns the cached executable.
      return AutocompleteMethodsValueObject_Intention.this;
    }
  }
}
