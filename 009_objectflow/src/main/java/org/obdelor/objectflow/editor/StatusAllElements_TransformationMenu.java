/*
 * Offers a single "." entry in the right-side transform menu of StatusAllElements. The entry wraps
 * the enclosing StatusConstReference in a new DotExpression, keeps the reference as its operand
 * and moves the caret into the new expression. getParts adds the entry only for the right-side
 * transform location and wraps it in a constraints filter. The nested item class reads the menu
 * context through the outer _context and uses the shared CONCEPTS and LINKS constants.
 */
package org.obdelor.objectflow.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.editor.runtime.completion.CompletionItemInformation;
import jetbrains.mps.editor.runtime.completion.CompletionMenuItemCustomizationContext;
import jetbrains.mps.editor.runtime.menus.EditorMenuItemCompositeCustomizationContext;
import jetbrains.mps.editor.runtime.menus.EditorMenuItemModifyingCustomizationContext;
import jetbrains.mps.editor.runtime.selection.SelectionUtil;
import jetbrains.mps.internal.collections.runtime.CollectionSequence;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.SingleItemMenuPart;
import jetbrains.mps.lang.editor.menus.transformation.ActionItemBase;
import jetbrains.mps.lang.editor.menus.transformation.ConstraintsFilteringTransformationMenuPartDecorator;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.cellMenu.SideTransformCompletionActionItem;
import jetbrains.mps.nodeEditor.menus.transformation.TransformationMenuBase;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizationContext;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizer;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemStyle;
import jetbrains.mps.openapi.editor.menus.transformation.ConstraintsVerifiableActionItem;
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
import org.jetbrains.mps.openapi.model.SNode;

public class StatusAllElements_TransformationMenu extends TransformationMenuBase {
  public StatusAllElements_TransformationMenu() {
    // The menu is registered for the right-side transform location only, and the descriptor's
    // pointer ties it to its source node for tracing.
    super(false, new EditorMenuDescriptorBase("default transformation menu for StatusAllElements", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1303316523348636387")), List.of("jetbrains.mps.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @Override
  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // Any other menu location returns an empty list, so the menu contributes nothing there.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      // The decorator drops the entry when the language constraints do not allow a DotExpression
      // at that place.
      result.add(new ConstraintsFilteringTransformationMenuPartDecorator(new StatusAllElements_TransformationMenu.TMP_Action_htd1sw(), CONCEPTS.DotExpression));
    }
    return result;
  }

  private class TMP_Action_htd1sw extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    @Override
    @Nullable
    protected TransformationMenuItem createItem(final TransformationMenuContext context) {
      // Trace info is set right after construction so the item reports its label and source node.
      return new StatusAllElements_TransformationMenu.TMP_Action_htd1sw.Item(context).resetTraceInfo();
    }

    /**
     * Besides being an action item, the class lets completion treat it as a side transform and
     * lets the constraints decorator check its output concept.
     */
    private class Item extends ActionItemBase implements SideTransformCompletionActionItem, ConstraintsVerifiableActionItem {
      Item(final TransformationMenuContext context) {
        super(context);
      }

      StatusAllElements_TransformationMenu.TMP_Action_htd1sw.Item resetTraceInfo() {
        updateTraceInfo("single item: " + getLabelText(""), new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1303316523348636391"));
        return this;
      }

      @Override
      @Nullable
      public String getLabelText(String pattern) {
        // The label is the only text to match, so typing "." after the reference picks this entry.
        return ".";
      }

      @Override
      public void execute(@NotNull String pattern) {
        // The search includes the context node itself. canExecute guarantees a match, so origRef
        // is not null here.
        SNode origRef = SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.StatusConstReference, true, false);
        // The new DotExpression takes origRef's place in the parent, and origRef is detached from
        // it.
        SNode dot = SNodeFactoryOperations.replaceWithNewChild(origRef, CONCEPTS.DotExpression);
        // The context node still sits inside the detached origRef, so this second search finds
        // origRef again, and the original reference becomes the dot's operand.
        SLinkOperations.setTarget(dot, LINKS.operand, SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.StatusConstReference, true, false));
        // The caret goes into a label cell of the new dot expression, tried with the listed
        // selectors in that order, so typing continues with the operation after the dot.
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), dot, "selector_first_error|selector_focus_policy|selector_first_editable|selector_first", -1);
      }

      @Override
      public boolean canExecute(@NotNull String pattern) {
        // The entry is only enabled when the context node is, or lies inside, a
        // StatusConstReference, which is what execute needs.
        return SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.StatusConstReference, true, false) != null;
      }

      @Override
      @Nullable
      public SAbstractConcept getOutputConcept() {
        return CONCEPTS.DotExpression;
      }

      @Override
      public void customize(String pattern, EditorMenuItemStyle style) {
        EditorMenuItemModifyingCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
        SAbstractConcept outputConcept = CONCEPTS.DotExpression;
        // Customizers see both the node being modified and the completion data for this item: the
        // output concept, label and short description.
        EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{modifyingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern)))});
        // Each customizer from the menu context may change the item's style in turn.
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          customizer.customize(style, compositeContext);
        }
      }
    }
  }

  /**
   * Concepts are found by language and concept ids. DotExpression comes from the base language and
   * StatusConstReference from this language.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept DotExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1197027756228L, "jetbrains.mps.baseLanguage.structure.DotExpression");
    /*package*/ static final SConcept StatusConstReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, "org.obdelor.objectflow.structure.StatusConstReference");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink operand = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027771414L, "operand");
  }
}
