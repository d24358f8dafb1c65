/*
 * Editor intention that switches the boolean debugMe property of the node it is invoked on. The
 * descriptor caches a single executable, created on first request. That executable negates the
 * property's current value in execute. Because it is a non-static inner class, getDescriptor
 * returns the enclosing descriptor. PROPS resolves the property handle a single time, when it is
 * first used.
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

public final class QueryFromMap_ToggleDebug_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  private Collection<IntentionExecutable> myCachedExecutable;
  public QueryFromMap_ToggleDebug_Intention() {
    super(Kind.NORMAL, true, new SNodePointer("r:458f9c42-4b01-4cad-92b9-171a7cd02e72(org.obdelor.manmap.intentions)", "1452267886884121027"));
  }

  public String getPresentation() {
    return "QueryFromMap_ToggleDebug";
  }

  public boolean isSurroundWith() {
    return false;
  }

  /**
   * The executable is created once and then returned for any node and context. It keeps nothing
   * per node; each method receives the node directly.
   */
  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.<IntentionExecutable>singletonList(new QueryFromMap_ToggleDebug_Intention.IntentionImplementation());
    }
    return myCachedExecutable;
  }

  /*package*/ final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }

    public String getDescription(SNode node, EditorContext editorContext) {
      return "Toggle debug for this query";
    }

    public void execute(SNode node, EditorContext editorContext) {
      // Example: debugMe true is set to false, and the next run restores true.
      SPropertyOperations.assign(node, PROPS.debugMe$G94c, !(SPropertyOperations.getBoolean(node, PROPS.debugMe$G94c)));
    }

    public boolean isApplicable(SNode node, EditorContext editorContext) {
      // There is no condition of its own on the node.
      return true;
    }

    public IntentionDescriptor getDescriptor() {
      return QueryFromMap_ToggleDebug_Intention.this;
    }
  }

  private static final class PROPS {
    /*package*/ static final SProperty debugMe$G94c;

    static {
      // This has the same name as DeleteWithMap_ToggleDebug_Intention's debugMe but a different
      // concept id, so each intention flips its own concept's property.
      debugMe$G94c = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 774207833082573402L, 8660793628824932667L, "debugMe");
    }
  }
}
