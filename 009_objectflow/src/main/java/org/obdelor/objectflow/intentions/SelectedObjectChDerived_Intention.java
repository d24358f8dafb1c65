/*
 * Adds an always-available intention that flips the boolean andDerived property on a node. Its
 * menu label changes with the current value, offering to remove the flag when it is set and to add
 * it when it is not. The descriptor builds one executable lazily and returns the same singleton
 * list for every node.
 */
package org.obdelor.objectflow.intentions;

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

public final class SelectedObjectChDerived_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  public SelectedObjectChDerived_Intention() {
    super(Kind.NORMAL, false, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "659889286494845428"));
  }
  public String getPresentation() {
    return "SelectedObjectChDerived";
  }
  public boolean isSurroundWith() {
    return false;
  }
  private Collection<IntentionExecutable> myCachedExecutable;
  /**
   * The list is created once and then reused for all nodes and editor contexts.
   */
  public Collection<IntentionExecutable> instances(final SNode node, final EditorContext editorContext) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.<IntentionExecutable>singletonList(new IntentionImplementation());
    }
    return myCachedExecutable;
  }
  /*package*/ final class IntentionImplementation extends AbstractIntentionExecutable {
    /**
     * The label is worked out each time it is requested from the node's current value. If
     * andDerived is true, the label reads "Remove +derived"; otherwise it reads "Add +derived".
     */
    public String getDescription(final SNode node, final EditorContext editorContext) {
      if (SPropertyOperations.getBoolean(node, PROPS.andDerived$SncM)) {
        return "Remove +derived";
      }
      return "Add +derived";
    }
    public void execute(final SNode node, final EditorContext editorContext) {
      // Writes back the negation of the value just read, so running it twice returns the flag to
      // where it started. The label then matches the new state.
      SPropertyOperations.assign(node, PROPS.andDerived$SncM, !(SPropertyOperations.getBoolean(node, PROPS.andDerived$SncM)));
    }
    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      // Always true, because the toggle makes sense in both states.
      return true;
    }
    public IntentionDescriptor getDescriptor() {
      return SelectedObjectChDerived_Intention.this;
    }
  }
  /**
   * Property handle for andDerived, which both the label and execute read.
   */
  private static final class PROPS {
    /*package*/ static final SProperty andDerived$SncM = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 8086154250676608576L, 659889286494844293L, "andDerived");
  }
}
