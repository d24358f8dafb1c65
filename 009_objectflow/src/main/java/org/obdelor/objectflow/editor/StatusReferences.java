/*
 * Supplies completion entries that create status constant references, one entry for each
 * StatusDeclaration visible from the current model. getParts returns one ParameterPart wrapped in
 * a constraints filter for StatusConstReference. ParameterPart lists the declarations as
 * parameters and builds an ItemPart holding each one. That ItemPart's Item then provides the
 * matching text, description, icon and the node to insert. Choosing an entry creates a new
 * StatusConstReference whose status reference points at the chosen declaration.
 */
package org.obdelor.objectflow.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.editor.runtime.completion.CompletionItemInformation;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.ParameterizedMenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.SingleItemSubstituteMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.IconResource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class StatusReferences extends SubstituteMenuBase {
  public StatusReferences() {
    super(false, new EditorMenuDescriptorBase("named substitute menu StatusReferences", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1490377766117645494")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(final SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The filter drops entries wherever the constraints do not permit a StatusConstReference.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new StatusReferences.ParameterPart(), CONCEPTS.StatusConstReference));
    return result;
  }

  private class ParameterPart extends ParameterizedMenuPart<SNode, SubstituteMenuItem, SubstituteMenuContext> {
    /*package*/ ParameterPart() {
      super(new EditorMenuDescriptorBase("parameterized substitute menu part", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1490377766117645496")));
    }

    @NotNull
    @Override
    protected List<SubstituteMenuItem> createItems(SNode parameter, SubstituteMenuContext context) {
      // Each declaration gets its own ItemPart, so an item's texts and the node it creates all
      // refer to that one declaration.
      return new StatusReferences.ParameterPart.ItemPart(parameter).createItems(context);
    }

    @Nullable
    @Override
    protected Iterable<? extends SNode> getParameters(final SubstituteMenuContext _context) {
      // Includes declarations from imported models; when none are found, the menu has no entries.
      return SModelOperations.nodesIncludingImported(_context.getModel(), CONCEPTS.StatusDeclaration);
    }

    private class ItemPart extends SingleItemSubstituteMenuPart {
      /**
       * The StatusDeclaration this item stands for, fixed for the part's lifetime.
       */
      private final SNode myParameterObject;

      public ItemPart(SNode parameterObject) {
        myParameterObject = parameterObject;
      }

      @Nullable
      @Override
      protected SubstituteMenuItem createItem(SubstituteMenuContext _context) {
        // Trace info is set right after construction because it reads the matching text and the
        // parameter.
        StatusReferences.ParameterPart.ItemPart.Item item = new StatusReferences.ParameterPart.ItemPart.Item(_context);
        item.resetTraceInfo();
        return item;
      }

      private class Item extends DefaultSubstituteMenuItem {
        /**
         * Kept here because createNode needs the model of the menu context.
         */
        private final SubstituteMenuContext _context;

        public Item(SubstituteMenuContext context) {
          super(CONCEPTS.StatusConstReference, context);
          _context = context;
        }

        /*package*/ void resetTraceInfo() {
          // Built with an empty pattern; the matching text does not depend on the pattern anyway.
          String description = "Substitute item: " + this.getMatchingText("");
          description += ". Parameter object: " + myParameterObject;
          updateTraceInfo(description, new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1490377766117645531"));
        }

        @Nullable
        @Override
        public SNode createNode(@NotNull String pattern) {
          // The new node is created in the context model and then linked; the typed pattern is not
          // used.
          SNode result = SNodeFactoryOperations.createNewNode(_context.getModel(), CONCEPTS.StatusConstReference, null);
          // This is a reference link, so the declaration stays where it is and is only pointed to.
          SLinkOperations.setTarget(result, LINKS.status, myParameterObject);
          return result;
        }

        @NotNull
        protected CompletionItemInformation createInformation(String pattern) {
          // The completion information names the declaration as the item's source node, alongside
          // the concept and texts.
          return new CompletionItemInformation(myParameterObject, CONCEPTS.StatusConstReference, getMatchingText(pattern), getDescriptionText(pattern));
        }

        @Nullable
        public IconResource getIcon(@NotNull final String pattern) {
          // The icon is derived from the declaration node.
          return this.defaultIconForParameter(myParameterObject, pattern);
        }

        @Nullable
        public String getMatchingText(@NotNull final String pattern) {
          // Example: a declaration named Open matches the text "Open.", so the entry shows the
          // name followed by a dot.
          return SPropertyOperations.getString(myParameterObject, PROPS.name) + ".";
        }

        @Nullable
        public String getDescriptionText(@NotNull final String pattern) {
          // The description shows the declaration's fully qualified name, computed by the
          // named-concept behavior method, after the prefix "status constant ^".
          return "status constant ^" + (String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(myParameterObject, new Object[0]);
        }

      }
    }
  }

  /**
   * Concept handles, resolved once per class load.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept StatusConstReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, "org.obdelor.objectflow.structure.StatusConstReference");
    /*package*/ static final SConcept StatusDeclaration = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L, "org.obdelor.objectflow.structure.StatusDeclaration");
  }

  /**
   * Reference link from StatusConstReference to its declaration.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink status = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, 4533072425307838444L, "status");
  }

  /**
   * The name property, read to build the matching text.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
