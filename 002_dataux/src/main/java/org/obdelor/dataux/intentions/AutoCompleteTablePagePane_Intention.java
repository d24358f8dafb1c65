/*
 * Offers an editor action on a node whose boundObject reference is set: it builds a table page
 * pane and attaches it to one of the node's page-pane action provider links. The descriptor lazily
 * creates a single IntentionImplementation and returns it for every node. isApplicable hides the
 * action while boundObject is empty. execute fills a RefResolve with the node's model and its
 * bound object, asks UiAutoCompleter for the pane, then either fills the last provider link's
 * empty pane reference or appends a fresh link and points that at the pane.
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

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.autcomplete.RefResolve;
import org.obdelor.dataux.autcomplete.UiAutoCompleter;

public final class AutoCompleteTablePagePane_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  private Collection<IntentionExecutable> myCachedExecutable;

  public AutoCompleteTablePagePane_Intention() {
    super(Kind.NORMAL, false, new SNodePointer("r:fafe6e01-7a0f-40e7-8d0a-2453186ceffe(org.obdelor.dataux.intentions)", "4773562343158198106"));
  }

  public String getPresentation() {
    return "AutoCompleteTablePagePane";
  }

  public boolean isSurroundWith() {
    return false;
  }

  /**
   * The node and context are ignored here: the same one-element list is built on the first call
   * and handed back on every later call, because the executable gets its node as a parameter
   * instead of storing it.
   */
  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.singletonList(((IntentionExecutable) (new AutoCompleteTablePagePane_Intention.IntentionImplementation())));
    }
    return myCachedExecutable;
  }

  /*package*/ final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }

    public String getDescription(SNode node, EditorContext editorContext) {
      return "Autocomplete Table PagePane for this Page Controller";
    }

    public void execute(final SNode node, final EditorContext editorContext) {
      // RefResolve carries the inputs for UiAutoCompleter: the model the node lives in and the
      // node's bound object as its parent.
      RefResolve refs = new RefResolve();
      refs.modForCmdsUi = SNodeOperations.getModel(node);
      // isApplicableToNode has already required boundObject to be non-null, so the cast always
      // receives a target when execute runs through the intention.
      refs.parent = SNodeOperations.cast(SLinkOperations.getTarget(node, LINKS.boundObject), CONCEPTS.IOFXObject);

      UiAutoCompleter cmplt = new UiAutoCompleter(refs);
      // The pane is created before the slot is chosen, so both branches below attach the same
      // node.
      SNode pp = cmplt.createTablePagePane();

      // reuse the last provider link if it has no page pane yet, otherwise append a new link
      if (( ListSequence.fromList(SLinkOperations.getChildren(node, LINKS.pagePaneActionProviderLink)).last() != null && SLinkOperations.getTarget(ListSequence.fromList(SLinkOperations.getChildren(node, LINKS.pagePaneActionProviderLink)).last(), LINKS.actionProviderPagePane) == null)) {
        // Example: with links [A with a pane, B with none], pp goes into B and no link is added.
        // An empty list has no last element, so it takes the else branch.
        SLinkOperations.setTarget(ListSequence.fromList(SLinkOperations.getChildren(node, LINKS.pagePaneActionProviderLink)).last(), LINKS.actionProviderPagePane, pp);
      } else {
        // addNewChild appends at the end, which is why the next line can reach the new link
        // through last(). Example: with links [A with a pane], C is added and pp is set on C.
        SLinkOperations.addNewChild(node, LINKS.pagePaneActionProviderLink, CONCEPTS.PagePaneActionProviderLink);
        SLinkOperations.setTarget(ListSequence.fromList(SLinkOperations.getChildren(node, LINKS.pagePaneActionProviderLink)).last(), LINKS.actionProviderPagePane, pp);
      }
    }

    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      if (!(isApplicableToNode(node, editorContext))) {
        return false;
      }
      return true;
    }

    /**
     * The only condition checked is that boundObject has a target; the node's provider links are
     * not inspected.
     */
    private boolean isApplicableToNode(final SNode node, final EditorContext editorContext) {
      if (SLinkOperations.getTarget(node, LINKS.boundObject) == null) {
        return false;
      }

      return true;
    }

    public IntentionDescriptor getDescriptor() {
      return AutoCompleteTablePagePane_Intention.this;
    }
  }

  /**
   * Metamodel handles looked up once by id and name. boundObject and actionProviderPagePane are
   * references, so setting them points at nodes without taking ownership, while
   * pagePaneActionProviderLink is a containment list owned by the node.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink boundObject = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 4152417163565704942L, "boundObject");
    /*package*/ static final SContainmentLink pagePaneActionProviderLink = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 3887124829264538806L, "pagePaneActionProviderLink");
    /*package*/ static final SReferenceLink actionProviderPagePane = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3887124829264538773L, 3887124829264538774L, "actionProviderPagePane");
  }

  /**
   * IOFXObject is the interface the bound object is cast to. PagePaneActionProviderLink is the
   * concept of each link child that execute appends.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IOFXObject = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L, "org.obdelor.objectflow.structure.IOFXObject");
    /*package*/ static final SConcept PagePaneActionProviderLink = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3887124829264538773L, "org.obdelor.objectflow.structure.PagePaneActionProviderLink");
  }
}
