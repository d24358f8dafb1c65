/*
 * Offers, on a node whose boundObject reference is set, an intention that generates a main
 * document page pane and attaches it to the node. Execution fills a RefResolve with the node's
 * model, the bound object as parent, and the first collection-typed business property of that
 * parent. When such a property exists, it also sets the element class of its list type as child. A
 * UiAutoCompleter built from these references creates the pane. The pane is then linked through a
 * pagePaneActionProviderLink child: the last link is reused if its target is empty, otherwise a
 * new link is appended.
 */
package org.obdelor.dataux.intentions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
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
import org.obdelor.objectflow.behavior.IOFXObject__BehaviorDescriptor;
import org.obdelor.objectflow.util.OFXLegacyHelper;

public final class AutoCompleteMainDocPagePane_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  /**
   * Holds the single executable, created on the first call to instances and returned for every
   * later node and context.
   */
  private Collection<IntentionExecutable> myCachedExecutable;

  public AutoCompleteMainDocPagePane_Intention() {
    // Passes false as the flag, like the editor page pane intention and unlike the delegate
    // intention.
    super(Kind.NORMAL, false, new SNodePointer("r:fafe6e01-7a0f-40e7-8d0a-2453186ceffe(org.obdelor.dataux.intentions)", "1235041971763085284"));
  }

  @Override
  public String getPresentation() {
    return "AutoCompleteMainDocPagePane";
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
      return "Autocomplete MainDoc PagePane for this Page Controller";
    }

    public void execute(@NotNull final SNode node, @NotNull final EditorContext editorContext) {
      RefResolve refs = new RefResolve();
      refs.modForCmdsUi = SNodeOperations.getModel(node);
      // boundObject is non-null because isApplicable tests it; the cast to IOFXObject gives the
      // parent that the following property search runs on.
      refs.parent = SNodeOperations.cast(SLinkOperations.getTarget(node, LINKS.boundObject$7AiE), CONCEPTS.IOFXObject$Y7);
      // Searches the parent's default business properties together with inherited ones and keeps
      // the first whose type OFXLegacyHelper.isColleciton accepts. If none matches, findFirst
      // yields null and childListInParent stays null.
      refs.childListInParent = ListSequence.fromList(IOFXObject__BehaviorDescriptor.getDefaultBusinessPropertiesAndInherited_id3JsUq_S9RiD.invoke(refs.parent)).findFirst(new IWhereFilter<SNode>() {
        public boolean accept(SNode it) {
          return OFXLegacyHelper.isColleciton(SLinkOperations.getTarget(it, LINKS.type$56v0));
        }
      });
      // Skips deriving the child when no collection property was found, so refs.child keeps its
      // default and the completer builds the pane from the parent alone.
      if (refs.childListInParent != null) {
        // Walks the property's type cast to ListType, then its elementType cast to ClassifierType,
        // then that type's classifier reference cast to IOFXObject. So a property typed as a list
        // of some classifier yields that classifier as refs.child.
        refs.child = SNodeOperations.cast(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(refs.childListInParent, LINKS.type$56v0), CONCEPTS.ListType$LR), LINKS.elementType$ssn), CONCEPTS.ClassifierType$bL), LINKS.classifier$cxMr), CONCEPTS.IOFXObject$Y7);
      }
      UiAutoCompleter cmplt = new UiAutoCompleter(refs);
      // Unlike the editor page pane intention, this passes no arguments here; everything the
      // completer uses was placed in refs beforehand.
      SNode pp = cmplt.createMainDocPagePane();
      // Fills the last link only when it exists and its pane target is null; with no links, or a
      // last link already in use, the else branch appends a new one.
      if (ListSequence.fromList(SLinkOperations.getChildren(node, LINKS.pagePaneActionProviderLink$J8ec)).last() != null && SLinkOperations.getTarget(ListSequence.fromList(SLinkOperations.getChildren(node, LINKS.pagePaneActionProviderLink$J8ec)).last(), LINKS.actionProviderPagePane$_bcp) == null) {
        SLinkOperations.setTarget(ListSequence.fromList(SLinkOperations.getChildren(node, LINKS.pagePaneActionProviderLink$J8ec)).last(), LINKS.actionProviderPagePane$_bcp, pp);
      } else {
        SLinkOperations.addNewChild(node, LINKS.pagePaneActionProviderLink$J8ec, CONCEPTS.PagePaneActionProviderLink$lx);
        // After addNewChild the new link is last(), so this sets its target to the created pane.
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
      // The intention is offered only when boundObject has a target, which the execute steps rely
      // on.
      return SLinkOperations.getTarget(node, LINKS.boundObject$7AiE) != null;
    }

    public IntentionDescriptor getDescriptor() {
      return AutoCompleteMainDocPagePane_Intention.this;
    }
  }

  /**
   * Handles for the bound object and link structure, together with the baseLanguage type,
   * collection elementType and classifier links used to find the child class.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink boundObject$7AiE = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 4152417163565704942L, "boundObject");
    /*package*/ static final SContainmentLink type$56v0 = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ static final SContainmentLink elementType$ssn = MetaAdapterFactory.getContainmentLink(-8968771020793164004L, -7182180101671965361L, 1151688443754L, 1151688676805L, "elementType");
    /*package*/ static final SReferenceLink classifier$cxMr = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SContainmentLink pagePaneActionProviderLink$J8ec = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 3887124829264538806L, "pagePaneActionProviderLink");
    /*package*/ static final SReferenceLink actionProviderPagePane$_bcp = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3887124829264538773L, 3887124829264538774L, "actionProviderPagePane");
  }

  /**
   * Concepts used in the casts along the property type path and for creating each new link child.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IOFXObject$Y7 = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L, "org.obdelor.objectflow.structure.IOFXObject");
    /*package*/ static final SConcept ListType$LR = MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1151688443754L, "jetbrains.mps.baseLanguage.collections.structure.ListType");
    /*package*/ static final SConcept ClassifierType$bL = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SConcept PagePaneActionProviderLink$lx = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3887124829264538773L, "org.obdelor.objectflow.structure.PagePaneActionProviderLink");
  }
}
