/*
 * Offers, on a node whose boundObject reference is set, an intention that generates an editor page
 * pane for the bound object and links it into the node. Execution builds a RefResolve holding the
 * node's model, passes it to a UiAutoCompleter, and asks that for a page pane editor made from the
 * bound object. The new pane is then stored as the actionProviderPagePane target of a
 * pagePaneActionProviderLink child. If the last such child is still empty it is reused; otherwise
 * a new child is appended. The LINKS and CONCEPTS holders give the metamodel handles this code
 * reads and writes.
 */
package org.obdelor.dataux.intentions;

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
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.autcomplete.RefResolve;
import org.obdelor.dataux.autcomplete.UiAutoCompleter;

public final class AutoCompleteEditorPagePane_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  /**
   * Created lazily by instances and then shared by every call, whatever the node.
   */
  private Collection<IntentionExecutable> myCachedExecutable;

  public AutoCompleteEditorPagePane_Intention() {
    // Passes false as the flag, unlike the delegate intention, which passes true.
    super(Kind.NORMAL, false, new SNodePointer("r:fafe6e01-7a0f-40e7-8d0a-2453186ceffe(org.obdelor.dataux.intentions)", "1235041971762372651"));
  }

  @Override
  public String getPresentation() {
    return "AutoCompleteEditorPagePane";
  }

  public boolean isSurroundWith() {
    return false;
  }

  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.<IntentionExecutable>singletonList(new IntentionImplementation());
    }
    return myCachedExecutable;
  }

  /*package*/ final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }

    /**
     * Description text for intention
     */
    @NotNull
    public String getDescription(@NotNull final SNode node, @NotNull final EditorContext editorContext) {
      return "Autocomplete Editor PagePane for this Page Controller";
    }

    public void execute(@NotNull final SNode node, @NotNull final EditorContext editorContext) {
      RefResolve refs = new RefResolve();
      // The completer is given the model of the node the intention runs on, so the generated pane
      // belongs to that model.
      refs.modForCmdsUi = SNodeOperations.getModel(node);
      UiAutoCompleter cmplt = new UiAutoCompleter(refs);
      // boundObject is known to be non-null here because isApplicable requires it; it is cast to
      // IOFXObject before being given to the completer.
      SNode pp = cmplt.createPagePaneEditor(SNodeOperations.cast(SLinkOperations.getTarget(node, LINKS.boundObject$7AiE), CONCEPTS.IOFXObject$Y7), false);
      // Reuses the last link only if it exists and its pane target is still null. For example,
      // with no links at all last() is null, so the else branch runs; with two links where the
      // second already points at a pane, a third link is added.
      if (ListSequence.fromList(SLinkOperations.getChildren(node, LINKS.pagePaneActionProviderLink$J8ec)).last() != null && SLinkOperations.getTarget(ListSequence.fromList(SLinkOperations.getChildren(node, LINKS.pagePaneActionProviderLink$J8ec)).last(), LINKS.actionProviderPagePane$_bcp) == null) {
        SLinkOperations.setTarget(ListSequence.fromList(SLinkOperations.getChildren(node, LINKS.pagePaneActionProviderLink$J8ec)).last(), LINKS.actionProviderPagePane$_bcp, pp);
      } else {
        // Appends a fresh link child, which then becomes last(), so the next line sets the target
        // on that new child.
        SLinkOperations.addNewChild(node, LINKS.pagePaneActionProviderLink$J8ec, CONCEPTS.PagePaneActionProviderLink$lx);
        SLinkOperations.setTarget(ListSequence.fromList(SLinkOperations.getChildren(node, LINKS.pagePaneActionProviderLink$J8ec)).last(), LINKS.actionProviderPagePane$_bcp, pp);
      }
    }

    public boolean isApplicable(@NotNull final SNode node, @NotNull final EditorContext editorContext) {
      if (!(isApplicableToNode(node, editorContext))) {
        return false;
      }
      return true;
    }

    private boolean isApplicableToNode(SNode node, final EditorContext editorContext) {
      // Availability depends only on whether boundObject has a target.
      return SLinkOperations.getTarget(node, LINKS.boundObject$7AiE) != null;
    }

    public IntentionDescriptor getDescriptor() {
      return AutoCompleteEditorPagePane_Intention.this;
    }
  }

  /**
   * Metamodel handles, built once from fixed language, concept and link ids, for the two
   * references and the one child list this intention uses.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink boundObject$7AiE = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 4152417163565704942L, "boundObject");
    /*package*/ static final SContainmentLink pagePaneActionProviderLink$J8ec = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 3887124829264538806L, "pagePaneActionProviderLink");
    /*package*/ static final SReferenceLink actionProviderPagePane$_bcp = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3887124829264538773L, 3887124829264538774L, "actionProviderPagePane");
  }

  /**
   * The IOFXObject interface used for the cast of boundObject, and the concept instantiated for
   * each new link child.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IOFXObject$Y7 = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L, "org.obdelor.objectflow.structure.IOFXObject");
    /*package*/ static final SConcept PagePaneActionProviderLink$lx = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3887124829264538773L, "org.obdelor.objectflow.structure.PagePaneActionProviderLink");
  }
}
