/*
 * Appends the bullet character "•" to the formatStringValue property of the node the intention is
 * run on. For example, a value of "Title" becomes "Title•", and a second run gives "Title••". The
 * descriptor creates one executable on first use and returns that same one-element list for every
 * node. The executable reports the descriptor as its owner through getDescriptor.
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

/**
 * Serves as both the intention descriptor and the factory that supplies its executable, so the
 * editor reaches execute through instances.
 */
public final class InsertTitleDelimiter_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  /**
   * Stays null until the first instances call, then holds the one shared executable list for the
   * life of the descriptor.
   */
  private Collection<IntentionExecutable> myCachedExecutable;

  public InsertTitleDelimiter_Intention() {
    // The pointer identifies the declaring node of this intention by model reference and node id.
    super(Kind.NORMAL, false, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "1588458163832812860"));
  }

  public String getPresentation() {
    return "InsertTitleDelimiter";
  }

  public boolean isSurroundWith() {
    return false;
  }

  /**
   * Ignores the node and context, because the executable takes the node as an argument of each
   * call rather than storing it.
   */
  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.<IntentionExecutable>singletonList(new IntentionImplementation());
    }
    return myCachedExecutable;
  }

  /*package*/ final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }

    public String getDescription(final SNode node, final EditorContext editorContext) {
      return "Insert Title Delimiter at End";
    }

    public void execute(final SNode node, final EditorContext editorContext) {
      // plusAssignStringProp concatenates "•" onto the current string value and writes the result
      // back to the same node.
      SPropertyOperations.plusAssignStringProp((node == null ? null : node), PROPS.formatStringValue, "•");
    }

    /**
     * Offers the intention on every node the editor asks about, with no check of its concept or
     * current text.
     */
    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      return true;
    }

    public IntentionDescriptor getDescriptor() {
      return InsertTitleDelimiter_Intention.this;
    }
  }

  /**
   * Holds the property handle, built from the objectflow language id pair plus concept and
   * property ids, so it is created once per class load.
   */
  private static final class PROPS {
    /*package*/ static final SProperty formatStringValue = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 4986415014450757922L, 4986415014450757981L, "formatStringValue");
  }
}
