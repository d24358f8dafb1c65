/*
 * Adds items to the default substitute menu for Expression. When the edited position sits inside a
 * QueryFromMap, it offers one completion item per mapping returned by that query's
 * getIReferableMappings behavior, and choosing an item creates a MappingReference pointing at that
 * mapping. Control passes from getParts to one group that checks applicability, then through a
 * constraints-filtering decorator to a parameterized part; that part fetches the mappings and
 * builds one ItemPart, and so one Item, per mapping. Each Item keeps its mapping as the parameter
 * object and takes its label and description from the mapping's getMappingInstanceName behavior.
 */
package org.obdelor.manmap.editor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jetbrains.mps.editor.runtime.completion.CompletionItemInformation;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.GroupMenuPart;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.ParameterizedMenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.SingleItemSubstituteMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.IconResource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.IMappingInstance__BehaviorDescriptor;
import org.obdelor.manmap.behavior.QueryFromMap__BehaviorDescriptor;

public class MappingRefAction_Contribution extends SubstituteMenuBase {
  public MappingRefAction_Contribution() {
    // The descriptor names this contribution in menu traces, so trace entries for these items
    // point back to it.
    super(true, new EditorMenuDescriptorBase("contribution to the default substitute menu for Expression", new SNodePointer("r:ef9c70a3-ad04-4165-a5aa-0013bf6d0c5a(org.obdelor.manmap.editor)", "6375407001456308895")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext context) {
    // Only one group goes in; whether it yields anything is decided by the group's own
    // isApplicable check.
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    result.add(new SMP_Group_fzgkyy_a());
    return result;
  }

  /**
   * Gates its parts on isApplicable, so outside a QueryFromMap none of the mapping items are built
   * or offered.
   */
  public class SMP_Group_fzgkyy_a extends GroupMenuPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Group_fzgkyy_a() {
      super(new EditorMenuDescriptorBase("substitute menu group", new SNodePointer("r:ef9c70a3-ad04-4165-a5aa-0013bf6d0c5a(org.obdelor.manmap.editor)", "6375407001456308898")));
    }

    // only offered when the parent node lies inside a QueryFromMap
    @Override
    protected boolean isApplicable(SubstituteMenuContext context) {
      return SNodeOperations.getNodeAncestor(context.getParentNode(), CONCEPTS.QueryFromMap$2w, false, false) != null;
    }

    protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts() {
      // Wraps ParameterPart so its items are filtered by the constraints of MappingReference at
      // the current position; an item those constraints reject is not shown.
      return Arrays.<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>asList((MenuPart<SubstituteMenuItem, SubstituteMenuContext>)new ConstraintsFilteringSubstituteMenuPartDecorator(new ParameterPart(), CONCEPTS.MappingReference$3Y));
    }

    /**
     * getParameters supplies the mapping nodes and createItems is then called once for each of
     * them.
     */
    private class ParameterPart extends ParameterizedMenuPart<SNode, SubstituteMenuItem, SubstituteMenuContext> {
      ParameterPart() {
        super(new EditorMenuDescriptorBase("parameterized substitute menu part", new SNodePointer("r:ef9c70a3-ad04-4165-a5aa-0013bf6d0c5a(org.obdelor.manmap.editor)", "6375407001456308936")));
      }

      @Override
      @NotNull
      protected List<SubstituteMenuItem> createItems(SNode parameter, SubstituteMenuContext context) {
        // Each mapping gets its own ItemPart, which produces exactly one Item bound to that
        // mapping.
        return new ItemPart(parameter).createItems(context);
      }

      @Override
      @Nullable
      protected Iterable<? extends SNode> getParameters(SubstituteMenuContext context) {
        // Repeats the ancestor lookup from isApplicable, so this is the same QueryFromMap the
        // group tested; an empty result from the behavior gives no items at all.
        return QueryFromMap__BehaviorDescriptor.getIReferableMappings_id1H_ywRYvakt.invoke(SNodeOperations.getNodeAncestor(context.getParentNode(), CONCEPTS.QueryFromMap$2w, false, false));
      }

      private class ItemPart extends SingleItemSubstituteMenuPart {
        /**
         * The mapping this item stands for, fixed at construction and read by every Item method
         * below.
         */
        private final SNode myParameterObject;

        public ItemPart(SNode parameterObject) {
          myParameterObject = parameterObject;
        }

        @Nullable
        protected SubstituteMenuItem createItem(SubstituteMenuContext context) {
          Item item = new Item(context);
          // Trace info is set after construction because it calls getMatchingText, which reads
          // myParameterObject from the enclosing ItemPart.
          item.resetTraceInfo();
          return item;
        }

        private class Item extends DefaultSubstituteMenuItem {
          private final SubstituteMenuContext context;

          public Item(SubstituteMenuContext context) {
            super(CONCEPTS.MappingReference$3Y, context);
            this.context = context;
          }

          /**
           * For a mapping named orders, the trace description begins with "Substitute item:
           * orders." followed by the mapping node itself.
           */
          void resetTraceInfo() {
            StringBuilder description = new StringBuilder();
            description.append("Substitute item: ");
            description.append(getMatchingText(""));
            description.append(". Parameter object: ");
            description.append(((SNode)myParameterObject));
            updateTraceInfo(description.toString(), new SNodePointer("r:ef9c70a3-ad04-4165-a5aa-0013bf6d0c5a(org.obdelor.manmap.editor)", "6375407001456308975"));
          }

          @Nullable
          public SNode createNode(@NotNull final String pattern) {
            // Builds a fresh MappingReference and points its mappingSource reference at the chosen
            // mapping; the typed pattern is ignored, so what was typed does not change the new
            // node.
            final SNode ref = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 1974135804380344167L, "org.obdelor.manmap.structure.MappingReference"));
            SLinkOperations.setTarget(ref, LINKS.mappingSource$fAvi, myParameterObject);
            return ref;
          }

          @NotNull
          protected CompletionItemInformation createInformation(String pattern) {
            // Passes the mapping as the item's parameter node, so completion customizers can see
            // which node the item refers to.
            return new CompletionItemInformation(myParameterObject, CONCEPTS.MappingReference$3Y, getMatchingText(pattern), getDescriptionText(pattern));
          }

          @Nullable
          public IconResource getIcon(@NotNull String pattern) {
            return defaultIconForParameter(myParameterObject, pattern);
          }

          @Nullable
          public String getMatchingText(@NotNull String pattern) {
            // Matching text is the mapping name plus a dot, so a mapping named orders appears as
            // orders. in the menu.
            return (String)IMappingInstance__BehaviorDescriptor.getMappingInstanceName_id1H_ywRYvaiJ.invoke(myParameterObject) + ".";
          }

          @Nullable
          public String getDescriptionText(@NotNull String pattern) {
            // The description uses the bare name without the dot, for example "mapping access
            // orders".
            return "mapping access " + (String)IMappingInstance__BehaviorDescriptor.getMappingInstanceName_id1H_ywRYvaiJ.invoke(myParameterObject);
          }
        }
      }
    }
  }

  /**
   * Concept handles resolved once from fixed ids; the MappingReference handle is the same concept
   * that createNode instantiates.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept QueryFromMap$2w = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082573402L, "org.obdelor.manmap.structure.QueryFromMap");
    /*package*/ static final SConcept MappingReference$3Y = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 1974135804380344167L, "org.obdelor.manmap.structure.MappingReference");
  }

  /**
   * The mappingSource reference link of MappingReference, set in createNode to the chosen mapping.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink mappingSource$fAvi = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 1974135804380344167L, 1974135804380645439L, "mappingSource");
  }
}
