/*
 * Offers an intention that wraps a node in a new PlatformAwareMultiString: the wrapper takes the
 * node's place, gets one PlatformMultiString translation, and that translation receives the
 * original node as its multiString child and a new IsPlatform node as its condition. The intention
 * is offered only when getNodeAncestor finds no PlatformAwareMultiString above the node, so
 * wrappers are not nested. As in the other intentions, one IntentionImplementation is created
 * lazily and shared through a cached singleton list.
 */
package org.obdelor.objectflow.intentions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.openapi.intentions.Kind;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class CreatePlatformAwareMultiString_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  private Collection<IntentionExecutable> myCachedExecutable;

  public CreatePlatformAwareMultiString_Intention() {
    super(Kind.NORMAL, true, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "1895313098170232067"));
  }

  public String getPresentation() {
    return "CreatePlatformAwareMultiString";
  }

  public boolean isSurroundWith() {
    return false;
  }

  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.<IntentionExecutable>singletonList(new CreatePlatformAwareMultiString_Intention.IntentionImplementation());
    }
    return myCachedExecutable;
  }

  /*package*/ final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }

    public String getDescription(final SNode node, final EditorContext editorContext) {
      return "Create platform aware multi string";
    }

    /**
     * Order matters: replaceWithNewChild must run first so the wrapper occupies the node's old
     * position and the node is free to be re-attached beneath it, and the translation must be
     * added before getElement(0) can fetch it.
     */
    public void execute(final SNode node, final EditorContext editorContext) {
      // wrap the original string as the first translation, guarded by a platform condition
      final SNode pams = SNodeFactoryOperations.replaceWithNewChild(node, CONCEPTS.PlatformAwareMultiString$Ml);
      SNodeFactoryOperations.addNewChild(pams, LINKS.translations$MD$d, CONCEPTS.PlatformMultiString$Mn);
      // getElement(0) relies on the translation added just above being the first child in
      // translations; setting the containment link moves the original node into that translation
      // as its multiString.
      SLinkOperations.setTarget(ListSequence.fromList(SLinkOperations.getChildren(pams, LINKS.translations$MD$d)).getElement(0), LINKS.multiString$Mo, node);
      // A fresh IsPlatform node becomes the condition of the same first translation; nothing
      // further is set on it here.
      SNodeFactoryOperations.setNewChild(ListSequence.fromList(SLinkOperations.getChildren(pams, LINKS.translations$MD$d)).getElement(0), LINKS.condition$Mr, CONCEPTS.IsPlatform$7M);
    }

    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      if (!(isApplicableToNode(node, editorContext))) {
        return false;
      }
      return true;
    }

    private boolean isApplicableToNode(final SNode node, final EditorContext editorContext) {
      // With both flags false the search looks at the node's ancestors; finding a
      // PlatformAwareMultiString there hides the intention, which keeps an already wrapped string
      // from being wrapped a second time.
      return SNodeOperations.getNodeAncestor(node, CONCEPTS.PlatformAwareMultiString$Ml, false, false) == null;
    }

    public IntentionDescriptor getDescriptor() {
      return CreatePlatformAwareMultiString_Intention.this;
    }
  }

  /**
   * All three concepts come from the org.obdelor.objectflow structure language, as their qualified
   * names show.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept PlatformAwareMultiString$Ml = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1895313098170229192L, "org.obdelor.objectflow.structure.PlatformAwareMultiString");
    /*package*/ static final SConcept PlatformMultiString$Mn = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1895313098170231018L, "org.obdelor.objectflow.structure.PlatformMultiString");
    /*package*/ static final SConcept IsPlatform$7M = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7633836622691047726L, "org.obdelor.objectflow.structure.IsPlatform");
  }

  /**
   * translations is the wrapper's list of PlatformMultiString children; multiString and condition
   * are the two child links of each translation that execute fills.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink translations$MD$d = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1895313098170229192L, 1895313098170229487L, "translations");
    /*package*/ static final SContainmentLink multiString$Mo = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1895313098170231018L, 1895313098170231175L, "multiString");
    /*package*/ static final SContainmentLink condition$Mr = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1895313098170231018L, 1895313098170231138L, "condition");
  }
}
