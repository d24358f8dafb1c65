/*
 * Offers an intention that flips the boolean fromServer property of a node and then keeps that
 * node selected. The property handle sits in the nested PROPS holder, built by MetaAdapterFactory
 * from language, concept and property ids plus the name. execute reads the current value, negates
 * it and writes it back. The description is fixed text, so it does not say which way the flip
 * goes. A single executable is built lazily and shared by all nodes.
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

public final class ToggleDateFromServer_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  public ToggleDateFromServer_Intention() {
    super(Kind.NORMAL, false, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "569389511234497589"));
  }

  /**
   * Filled on the first instances call and returned as is afterwards. The executable holds no
   * state of its own, since the node comes in as a parameter.
   */
  private Collection<IntentionExecutable> myCachedExecutable;

  @Override
  public String getPresentation() {
    return "ToggleDateFromServer";
  }

  @Override
  public boolean isSurroundWith() {
    return false;
  }

  @Override
  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.singletonList((IntentionExecutable) new IntentionImplementation());
    }
    return myCachedExecutable;
  }

  /*package*/ final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }

    @Override
    public String getDescription(final SNode node, final EditorContext editorContext) {
      {
        return "Toggle 'from Server'";
      }
    }

    @Override
    public void execute(final SNode node, final EditorContext editorContext) {
      final SNode editorNode = node;
      {
        // Read, negate and write in one step: a node whose fromServer is false ends with true, and
        // one with true ends with false.
        SPropertyOperations.assign(node, PROPS.fromServer, !SPropertyOperations.getBoolean(node, PROPS.fromServer));
      }

      // Selects the edited node itself rather than the earlier selection, so the selection stays
      // on the node whose property just changed.
      editorContext.select(editorNode);
    }

    @Override
    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      // Always true: the intention is offered on any node it is registered for.
      return true;
    }

    @Override
    public IntentionDescriptor getDescriptor() {
      return ToggleDateFromServer_Intention.this;
    }
  }  private static final class PROPS {
    /*package*/ static final SProperty fromServer = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497391L, 569389511234497411L, "fromServer");
  }
}
