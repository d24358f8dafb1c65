/*
 * Adds an always-available intention that reruns label autocompletion over every business property
 * of an object node. execute gets the property list from the node's getBusinessProperties behavior
 * method. It then passes each property, in list order, to
 * AutocompleterValueObject.autoLabelsProperty with the same true flag. The descriptor caches a
 * single shared executable in a singleton list.
 */
package org.obdelor.objectflow.intentions;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.openapi.intentions.Kind;
import jetbrains.mps.smodel.SNodePointer;

import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.IOFXObject__BehaviorDescriptor;
import org.obdelor.objectflow.util.AutocompleterValueObject;

public final class ReAutocompleteIOFXObject_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  public ReAutocompleteIOFXObject_Intention() {
    super(Kind.NORMAL, false, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "3064999499749997800"));
  }
  public String getPresentation() {
    return "ReAutocompleteIOFXObject";
  }
  public boolean isSurroundWith() {
    return false;
  }
  private Collection<IntentionExecutable> myCachedExecutable;
  /**
   * Builds the executable on first use and returns the same list for every later node.
   */
  public Collection<IntentionExecutable> instances(final SNode node, final EditorContext editorContext) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.<IntentionExecutable>singletonList(new IntentionImplementation());
    }
    return myCachedExecutable;
  }
  /*package*/ final class IntentionImplementation extends AbstractIntentionExecutable {
    public String getDescription(final SNode node, final EditorContext editorContext) {
      return "ReAutocomplete Labels for all Properties";
    }
    public void execute(final SNode node, final EditorContext editorContext) {
      // The behavior result is cast to a raw List, and its elements are treated as SNode. An empty
      // list makes execute do nothing.
      ListSequence.fromList((List)IOFXObject__BehaviorDescriptor.getBusinessProperties_id2M2kZGncixH.invoke(node)).visitAll(new IVisitor<SNode>() {
        public void visit(SNode prop) {
          // Each property is handled on its own with the flag set to true. Nothing is collected or
          // returned.
          AutocompleterValueObject.autoLabelsProperty(prop, true);
        }
      });
    }
    /**
     * No check is made here, so execute relies on the node supporting getBusinessProperties.
     */
    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      return true;
    }
    public IntentionDescriptor getDescriptor() {
      return ReAutocompleteIOFXObject_Intention.this;
    }
  }
}
