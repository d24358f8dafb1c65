/*
 * Builds the completion (substitute) menu offered wherever an IMenuItem node is expected. getParts
 * combines two parts, and each is filtered against IMenuItem constraints. The first part offers
 * plain creation items for a fixed list of four menu-item concepts. The second part asks
 * getParameters for every Command root visible from the context model and builds one
 * ActionMenuPart per Command. Choosing that item creates a MenuAction whose command reference
 * points at the chosen Command; the nested Item classes read the Command through the enclosing
 * ActionMenuPart instance.
 */
package org.obdelor.dataux.editor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jetbrains.mps.editor.runtime.completion.CompletionItemInformation;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.editor.menus.ConceptMenusPart;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.ParameterizedMenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.SimpleConceptSubstituteMenuPart;
import jetbrains.mps.lang.editor.menus.substitute.SingleItemSubstituteMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.IconResource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class IMenuItem_SubstituteMenu extends SubstituteMenuBase {
  public IMenuItem_SubstituteMenu() {
    // The descriptor text and node pointer label this menu in the editor's menu trace.
    super(false, new EditorMenuDescriptorBase("default substitute menu for IMenuItem", new SNodePointer("r:fb4f22b3-aac7-421a-b1db-273c33842c03(org.obdelor.dataux.editor)", "2256520833958467583")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(final SubstituteMenuContext _context) {
    // Both parts are wrapped so that items whose concept fails the constraints checks for an
    // IMenuItem at this position are dropped before they reach the menu.
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new ConceptsMenuPart(), CONCEPTS.IMenuItem));
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new IMenuItem_SubstituteMenu.ParameterMenuPart(), CONCEPTS.IMenuItem));
    return result;
  }

  public class ConceptsMenuPart extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public ConceptsMenuPart() {
      super(new EditorMenuDescriptorBase("simple actions for the list of concepts", new SNodePointer("r:fb4f22b3-aac7-421a-b1db-273c33842c03(org.obdelor.dataux.editor)", "2256520833958468536")));
    }

    @Override
    protected Collection getConcepts(final SubstituteMenuContext _context) {
      // fromListAndArray appends the concepts to the new list in argument order. MenuAction is
      // offered here as a bare item, and the parameterized part offers it again with a preset
      // command.
      return ListSequence.fromListAndArray(new ArrayList<SAbstractConcept>(), CONCEPTS.MenuAction, CONCEPTS.MenuSub, CONCEPTS.MenuSeparator, CONCEPTS.MenuCompoundAction);
    }

    @Override
    protected Collection<SubstituteMenuItem> createItemsForConcept(final SubstituteMenuContext _context, SAbstractConcept concept) {
      // Each concept gets the standard simple substitute items. The trace text carries the concept
      // name, for example "simple action for concept: MenuSub". It has no source node pointer.
      return new SimpleConceptSubstituteMenuPart(concept, new EditorMenuDescriptorBase("simple action for concept: " + concept.getName(), null)).createItems(_context);
    }
  }

  private class ParameterMenuPart extends ParameterizedMenuPart<SNode, SubstituteMenuItem, SubstituteMenuContext> {
    ParameterMenuPart() {
      super(new EditorMenuDescriptorBase("parameterized substitute menu part", new SNodePointer("r:fb4f22b3-aac7-421a-b1db-273c33842c03(org.obdelor.dataux.editor)", "2256520833958894667")));
    }

    @NotNull
    protected List<SubstituteMenuItem> createItems(final SNode parameter, final SubstituteMenuContext context) {
      // A fresh ActionMenuPart per parameter lets every item capture its own Command in
      // myParameterObject.
      return new ActionMenuPart(parameter).createItems(context);
    }

    @Nullable
    protected Iterable<? extends SNode> getParameters(final SubstituteMenuContext _context) {
      // Looks at Command roots in the context model and in its imported models. If none are found,
      // this part contributes no items.
      return SModelOperations.rootsIncludingImported(_context.getModel(), CONCEPTS.Command);
    }

    private class ActionMenuPart extends SingleItemSubstituteMenuPart {
      private final SNode myParameterObject;

      public ActionMenuPart(final SNode parameterObject) {
        myParameterObject = parameterObject;
      }

      @Nullable
      protected SubstituteMenuItem createItem(final SubstituteMenuContext _context) {
        IMenuItem_SubstituteMenu.ParameterMenuPart.ActionMenuPart.Item item = new IMenuItem_SubstituteMenu.ParameterMenuPart.ActionMenuPart.Item(_context);
        // Must run after construction, because the trace description asks getMatchingText, which
        // reads myParameterObject.
        item.resetTraceInfo();
        return item;
      }

      /**
       * Declared under the IMenuItem concept, although createNode always yields a MenuAction node.
       */
      private class Item extends DefaultSubstituteMenuItem {
        public Item(final SubstituteMenuContext _context) {
          super(CONCEPTS.IMenuItem, _context);
        }

        void resetTraceInfo() {
          // The empty pattern gives the item's unfiltered matching text for the trace.
          String description = "Substitute item: " + getMatchingText("");
          {
            description += ". Parameter object: " + myParameterObject;
          }
          this.updateTraceInfo(description, new SNodePointer("r:fb4f22b3-aac7-421a-b1db-273c33842c03(org.obdelor.dataux.editor)", "2256520833958953412"));
        }

        @Nullable
        public SNode createNode(@NotNull String pattern) {
          // Creates the MenuAction outside any model; the substitute machinery inserts the
          // returned node where completion was invoked.
          SNode menuAction = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3887124829266131198L, "org.obdelor.dataux.structure.MenuAction"));
          SLinkOperations.setTarget(menuAction, LINKS.command, myParameterObject);
          return menuAction;
        }

        @NotNull
        protected CompletionItemInformation createInformation(String pattern) {
          // Passing the Command node as the item's parameter ties completion matching, description
          // and icon to that Command.
          return new CompletionItemInformation(myParameterObject, CONCEPTS.IMenuItem, getMatchingText(pattern), getDescriptionText(pattern));
        }

        @Nullable
        public String getMatchingText(@NotNull String pattern) {
          // Matching text, description and icon all come from the default helpers applied to the
          // Command, so the text the user types is matched against the Command.
          return defaultMatchingTextForParameter(myParameterObject, pattern);
        }

        @Nullable
        public String getDescriptionText(@NotNull String pattern) {
          return defaultDescriptionTextForParameter(myParameterObject, pattern);
        }

        @Nullable
        public IconResource getIcon(@NotNull String pattern) {
          return defaultIconForParameter(myParameterObject, pattern);
        }
      }
    }
  }

  /**
   * Concept handles are resolved once, at class initialization, and shared by every menu part
   * above.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IMenuItem = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 1750699687529771351L, "org.obdelor.dataux.structure.IMenuItem");
    /*package*/ static final SConcept MenuAction = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3887124829266131198L, "org.obdelor.dataux.structure.MenuAction");
    /*package*/ static final SConcept MenuSub = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1750699687529771353L, "org.obdelor.dataux.structure.MenuSub");
    /*package*/ static final SConcept MenuSeparator = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 2497433976992505068L, "org.obdelor.dataux.structure.MenuSeparator");
    /*package*/ static final SConcept MenuCompoundAction = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 2019652483308169511L, "org.obdelor.dataux.structure.MenuCompoundAction");
    /*package*/ static final SConcept Command = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, "org.obdelor.objectflow.structure.Command");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink command = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L, 3875131616719438756L, "command");
  }
}
