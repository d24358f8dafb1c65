/*
 * Adds an editor action that flips the boolean optional property on the selected node, turning it
 * on when it is off and off when it is on. The descriptor caches one IntentionImplementation, and
 * its isApplicable accepts every node. The PROPS holder resolves the property handle once through
 * MetaAdapterFactory.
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

public final class CommandUrlParamOption_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  /**
   * Built on the first instances call, then returned for every later node and context.
   */
  private Collection<IntentionExecutable> myCachedExecutable;

  public CommandUrlParamOption_Intention() {
    // The pointer refers to this intention's declaration node in the intentions model.
    super(Kind.NORMAL, false, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "5736897033091722974"));
  }

  public String getPresentation() {
    return "CommandUrlParamOption";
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
      return "Toggle optional";
    }

    @Override
    public void execute(final SNode node, final EditorContext editorContext) {
      // Reads the current flag and writes back its negation, so running the action twice restores
      // the original value.
      SPropertyOperations.assign(node, PROPS.optional$zh74, !(SPropertyOperations.getBoolean(node, PROPS.optional$zh74)));
    }

    @Override
    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      // Offered for every node, with no check here.
      return true;
    }

    @Override
    public IntentionDescriptor getDescriptor() {
      return CommandUrlParamOption_Intention.this;
    }
  }

  /**
   * The property handle is resolved once from language, concept and property ids, and the string
   * is its name.
   */
  private static final class PROPS {
    /*package*/ static final SProperty optional$zh74 = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 5184976167874364440L, 5736897033091722969L, "optional");
  }
}
