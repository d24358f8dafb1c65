/*
 * Builds the side-transform menu for nodes that implement IPath. On a left or right side transform
 * it first pulls in the menus of IPath's direct superconcepts. On a right side transform it also
 * adds a group with one action labelled ".", which wraps the current node in a new PathDot as its
 * operand and puts the caret on the PathDot. The group shows only when the node's getType behavior
 * returns a non-null value. Each getParts call builds a new list of parts from the menu location
 * in the context, so calls share only the static concept and link handles.
 */
package org.obdelor.dataux.editor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jetbrains.mps.editor.runtime.completion.CompletionItemInformation;
import jetbrains.mps.editor.runtime.completion.CompletionMenuItemCustomizationContext;
import jetbrains.mps.editor.runtime.menus.EditorMenuItemCompositeCustomizationContext;
import jetbrains.mps.editor.runtime.menus.EditorMenuItemModifyingCustomizationContext;
import jetbrains.mps.editor.runtime.selection.SelectionUtil;
import jetbrains.mps.internal.collections.runtime.CollectionSequence;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.kernel.model.SModelUtil;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.GroupMenuPart;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.SingleItemMenuPart;
import jetbrains.mps.lang.editor.menus.transformation.ActionItemBase;
import jetbrains.mps.lang.editor.menus.transformation.DefaultConceptMenusTransformationMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.cellMenu.SideTransformCompletionActionItem;
import jetbrains.mps.nodeEditor.menus.transformation.TransformationMenuBase;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizationContext;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizer;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemStyle;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.behavior.IPath__BehaviorDescriptor;

public class IPath_TransformationMenu extends TransformationMenuBase {
  public IPath_TransformationMenu() {
    super(false, new EditorMenuDescriptorBase("default transformation menu for IPath", new SNodePointer("r:fb4f22b3-aac7-421a-b1db-273c33842c03(org.obdelor.dataux.editor)", "6957516337119379327")), List.of("jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.mps.lang.editor.RIGHT_SIDE_TRANSFORM", "jetbrains.mps.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // The menu location picks the parts: a left side transform gets only the superconcept menus,
    // and a right side transform gets the superconcept menus followed by the dot group, in that
    // order.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.mps.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      // The direct superconcepts of IPath are resolved once, when this part is built, and their
      // own transformation menus supply the items.
      result.add(new DefaultConceptMenusTransformationMenuPart(SModelUtil.getDirectSuperConcepts(CONCEPTS.IPath$g6)) {
        @Override
        @NotNull
        public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
          // Trace info is pushed before the superconcept items are built and popped in the finally
          // block, so the descriptor set here is undone even when item creation throws.
          context.getEditorMenuTrace().pushTraceInfo();
          context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include menus for all the direct superconcepts of IPath", new SNodePointer("r:fb4f22b3-aac7-421a-b1db-273c33842c03(org.obdelor.dataux.editor)", "6957516337119379332")));
          try {
            return super.createItems(context);
          } finally {
            context.getEditorMenuTrace().popTraceInfo();
          }
        }
      });
    }
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new TMP_Group_i0yt4s_a1());
    }
    return result;
  }

  /**
   * Groups the dot action under one applicability check, so the action is either offered or hidden
   * as a whole.
   */
  public class TMP_Group_i0yt4s_a1 extends GroupMenuPart<TransformationMenuItem, TransformationMenuContext> {
    public TMP_Group_i0yt4s_a1() {
      super(new EditorMenuDescriptorBase("transformation menu group", new SNodePointer("r:fb4f22b3-aac7-421a-b1db-273c33842c03(org.obdelor.dataux.editor)", "6957516337119379337")));
    }
    @Override
    protected boolean isApplicable(TransformationMenuContext _context) {
      // Hides the group, and so the "." item, whenever getType on the node returns null; a path
      // with no computable type gets no dot action.
      return IPath__BehaviorDescriptor.getType_id3ouNayfEQwq.invoke(_context.getNode()) != null;
    }
    protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts() {
      return Arrays.<MenuPart<TransformationMenuItem, TransformationMenuContext>>asList(new TMP_Action_i0yt4s_a0b());
    }
    private class TMP_Action_i0yt4s_a0b extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
      @Override
      @Nullable
      protected TransformationMenuItem createItem(TransformationMenuContext context) {
        // Trace info is set right after construction from the label text, so the trace reads
        // "single item: .".
        return new Item(context).resetTraceInfo();
      }
      private class Item extends ActionItemBase implements SideTransformCompletionActionItem {
        Item(TransformationMenuContext context) {
          super(context);
        }
        Item resetTraceInfo() {
          // An empty pattern is passed because the label does not depend on it.
          updateTraceInfo("single item: " + getLabelText(""), new SNodePointer("r:fb4f22b3-aac7-421a-b1db-273c33842c03(org.obdelor.dataux.editor)", "6957516337119379347"));
          return this;
        }
        @Nullable
        public String getLabelText(String pattern) {
          // The label is "." whatever pattern was typed.
          return ".";
        }
        public void execute(@NotNull String pattern) {
          // The replacement runs first so the new PathDot takes the node's place in its parent;
          // only then is the node moved under it. For a path node a, the result is a PathDot in
          // a's old slot with a as its operand.
          SNode pathDot = SNodeOperations.replaceWithAnother(_context.getNode(), SNodeFactoryOperations.createNewNode(_context.getModel(), CONCEPTS.PathDot$7w, _context.getNode()));
          // Sets the original node as the operand child of the PathDot, which completes the wrap
          // begun by the replacement above.
          SLinkOperations.setTarget(pathDot, LINKS.operand$XPfJ, _context.getNode());
          // Moves the selection to a cell of the new PathDot, chosen by the listed selectors, so
          // editing goes on at the dot and not in the old node.
          SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), pathDot, "selector_first_error|selector_focus_policy|selector_first_editable|selector_first", -1);
        }
        public String getShortDescriptionText(@NotNull String pattern) {
          // The pattern is ignored; the description is always the same text.
          return "dot for path";
        }
        public void customize(String pattern, EditorMenuItemStyle style) {
          // Only the current node is passed to the modifying context; its other three arguments
          // are null.
          EditorMenuItemModifyingCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
          // No output concept is reported for this item, so customizers get null in that slot of
          // the completion information.
          SAbstractConcept outputConcept = null;
          EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{modifyingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern)))});
          // Every customizer from the menu context gets the same composite context, which holds
          // both the modifying and the completion information, and each may change the style in
          // turn.
          for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
            customizer.customize(style, compositeContext);
          }
        }
      }
    }
  }


  /**
   * Concept handles are looked up by language and concept ids; IPath is an interface concept and
   * PathDot a concrete one.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IPath$g6 = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 1469414169490356427L, "org.obdelor.dataux.structure.IPath");
    /*package*/ static final SConcept PathDot$7w = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169490356818L, "org.obdelor.dataux.structure.PathDot");
  }

  /**
   * The operand link is a containment link declared on PathDot (same concept id as above) and
   * holds the node the dot follows.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink operand$XPfJ = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169490356818L, 1469414169490356827L, "operand");
  }
}
