/*
 * Editor intention that flips the boolean debugMe property of the node it is invoked on. The
 * descriptor hands out one cached executable. Its execute reads the current value and writes back
 * the negation. Its getDescriptor returns the enclosing descriptor, which is why the executable is
 * an inner, non-static class. PROPS resolves the property handle once, when it is first used.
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

public final class DeleteWithMap_ToggleDebug_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  private Collection<IntentionExecutable> myCachedExecutable;
  public DeleteWithMap_ToggleDebug_Intention() {
    super(Kind.NORMAL, false, new SNodePointer("r:458f9c42-4b01-4cad-92b9-171a7cd02e72(org.obdelor.manmap.intentions)", "1452267886884240820"));
  }

  public String getPresentation() {
    return "DeleteWithMap_ToggleDebug";
  }

  public boolean isSurroundWith() {
    return false;
  }

  /**
   * The executable is created on the first call and then reused for every node and context. It
   * keeps no per-node state, because node and context arrive as arguments to each of its methods.
   */
  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.<IntentionExecutable>singletonList(new DeleteWithMap_ToggleDebug_Intention.IntentionImplementation());
    }
    return myCachedExecutable;
  }

  /*package*/ final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }

    public String getDescription(SNode node, EditorContext editorContext) {
      return "Toggle debug for delete";
    }

    public void execute(SNode node, EditorContext editorContext) {
      // Example: false becomes true, and running it again returns the property to false.
      SPropertyOperations.assign(node, PROPS.debugMe$G94c, !(SPropertyOperations.getBoolean(node, PROPS.debugMe$G94c)));
    }

    public boolean isApplicable(SNode node, EditorContext editorContext) {
      // The executable adds no condition of its own on the node.
      return true;
    }

    public IntentionDescriptor getDescriptor() {
      return DeleteWithMap_ToggleDebug_Intention.this;
    }
  }

  private static final class PROPS {
    /*package*/ static final SProperty debugMe$G94c;

    static {
      // This property has the same name as QueryFromMap_ToggleDebug's debugMe but a different
      // concept id, so the two are separate properties on separate concepts.
      debugMe$G94c = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 8172309840349143193L, 1009739194493278428L, "debugMe");
    }
  }
}
