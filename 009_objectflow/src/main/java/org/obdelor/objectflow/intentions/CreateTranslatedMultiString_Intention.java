/*
 * Offers a "Create Translations" action on a node whose translations list is empty and whose
 * straightString behavior reports true; running it adds one new child under the translations link.
 * The check and the action work as a pair. Once the child exists the count is no longer zero, so
 * the action is no longer offered for that node. One executable is built on demand and reused for
 * every node.
 */
package org.obdelor.objectflow.intentions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.openapi.intentions.Kind;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.MultiString__BehaviorDescriptor;

public final class CreateTranslatedMultiString_Intention extends AbstractIntentionDescriptor implements IntentionFactory {

  /**
   * Created on the first instances call and returned unchanged on every later call.
   */
  private Collection<IntentionExecutable> myCachedExecutable;

  public CreateTranslatedMultiString_Intention() {
    super(Kind.NORMAL, false, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "1201584962914973084"));
  }

  @Override
  public String getPresentation() {
    return "CreateTranslatedMultiString";
  }

  @Override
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
      return "Create Translations";
    }

    @Override
    public void execute(final SNode node, final EditorContext editorContext) {
      // Adds exactly one child, which moves the translations count from 0 to 1 and makes
      // isApplicableToNode false for this node from then on.
      SNodeFactoryOperations.addNewChild(node, LINKS.translations, null);
    }

    @Override
    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      // Availability rests entirely on the node-specific check below; no further condition is
      // added here.
      if (!(isApplicableToNode(node, editorContext))) {
        return false;
      }
      return true;
    }

    private boolean isApplicableToNode(final SNode node, final EditorContext editorContext) {
      // Both conditions must hold: an empty translations list and a true result from the
      // straightString behavior method, which is invoked with no arguments. Because &&
      // short-circuits, the behavior is consulted only when the list is empty.
      return ListSequence.fromList(SLinkOperations.getChildren(node, LINKS.translations)).count() == 0 && (Boolean) MultiString__BehaviorDescriptor.straightString_id4kNjw_nav4w.invoke(node, new Object[]{
      });
    }

    @Override
    public IntentionDescriptor getDescriptor() {
      return CreateTranslatedMultiString_Intention.this;
    }
  }

  private static final class LINKS {

    /*package*/ static final SContainmentLink translations = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3585259589779248202L, 3976364335720280796L, "translations");
  }
}
