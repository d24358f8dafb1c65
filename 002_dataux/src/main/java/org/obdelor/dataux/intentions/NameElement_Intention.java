/*
 * Toggles whether a UX element is named by flipping its isNamed boolean property. The description
 * shown to the user reads the current flag, so one intention serves both to add and to remove a
 * name. After the toggle, the node is selected in the editor only when it has just become named.
 * The intention is offered on every node it is registered for.
 */
package org.obdelor.dataux.intentions;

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

public final class NameElement_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  private Collection<IntentionExecutable> myCachedExecutable;

  public NameElement_Intention() {
    super(Kind.NORMAL, true, new SNodePointer("r:fafe6e01-7a0f-40e7-8d0a-2453186ceffe(org.obdelor.dataux.intentions)", "5337297293525643866"));
  }

  public String getPresentation() {
    return "NameElement";
  }

  public boolean isSurroundWith() {
    return false;
  }

  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.singletonList(((IntentionExecutable) (new NameElement_Intention.IntentionImplementation())));
    }
    return myCachedExecutable;
  }

  /*package*/ final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }

    public String getDescription(SNode node, EditorContext editorContext) {
      // The text reflects the state before execution: a named element is offered removal, an
      // unnamed one is offered naming.
      if (SPropertyOperations.getBoolean(node, PROPS.isNamed)) {
        return "Remove Name from this UX Element";
      } else {
        return "Name this UX Element";
      }
    }

    public void execute(final SNode node, final EditorContext editorContext) {
      // The property is read, negated and written back in one step, so repeated runs alternate
      // true, false, true.
      SPropertyOperations.assign(node, PROPS.isNamed, !(SPropertyOperations.getBoolean(node, PROPS.isNamed)));
      // The flag is read again after the assignment, so this tests the new value. Example: false
      // becomes true and the node is selected; true becomes false and the selection is left
      // unchanged.
      if (SPropertyOperations.getBoolean(node, PROPS.isNamed)) {
        editorContext.select(node);
      }
    }

    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      // No precondition is checked, because toggling is valid in either state.
      return true;
    }

    public IntentionDescriptor getDescriptor() {
      return NameElement_Intention.this;
    }
  }

  /**
   * Handle for the boolean isNamed property, resolved once by its ids and name.
   */
  private static final class PROPS {
    /*package*/ static final SProperty isNamed = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 5337297293525625533L, 5337297293525625539L, "isNamed");
  }
}
