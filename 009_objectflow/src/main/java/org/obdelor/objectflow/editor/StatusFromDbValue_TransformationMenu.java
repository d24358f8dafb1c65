/*
 * Offers a single right-side transform that turns a status constant reference into the operand of
 * a new dot expression, so typing "." after it starts a member access. getParts contributes the
 * ActionPart only at the right-side-transform location and wraps it in a constraints filter for
 * DotExpression. ActionPart builds one Item per menu request. The Item's canExecute offers it only
 * when a StatusConstReference is found at or above the context node, and execute does the
 * replacement and moves the caret into the new node. Concept and link handles are held in static
 * nested holders shared by all instances.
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

public class StatusFromDbValue_TransformationMenu extends TransformationMenuBase {
  public StatusFromDbValue_TransformationMenu() {
    // Declares the menu for the right-side-transform location only; getParts checks the same
    // location again when the menu is queried.
    super(false, new EditorMenuDescriptorBase("default transformation menu for StatusFromDbValue", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "8292887433947959692")), List.of("jetbrains.mps.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // Any other location, such as a left-side transform, yields an empty list, so the menu adds no
    // items there.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), new String[]{"jetbrains.mps.lang.editor.RIGHT_SIDE_TRANSFORM"}).contains(_context.getMenuLocation())) {
      // The decorator checks the item against the constraints that apply to DotExpression at the
      // current position, so the language's constraints can hide the item where a dot expression
      // is not allowed.
      result.add(new ConstraintsFilteringTransformationMenuPartDecorator(new StatusFromDbValue_TransformationMenu.ActionPart(), CONCEPTS.DotExpression));
    }
    return result;
  }

  private class ActionPart extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    @Nullable
    @Override
    protected TransformationMenuItem createItem(TransformationMenuContext context) {
      // resetTraceInfo returns the item itself, so a fresh, trace-tagged item is made on every
      // call.
      return new StatusFromDbValue_TransformationMenu.ActionPart.Item(context).resetTraceInfo();
    }

    private class Item extends ActionItemBase implements SideTransformCompletionActionItem, ConstraintsVerifiableActionItem {
      /*package*/ Item(TransformationMenuContext context) {
        super(context);
      }

      /*package*/ StatusFromDbValue_TransformationMenu.ActionPart.Item resetTraceInfo() {
        // The trace text is built from the label with an empty pattern, giving "single item: .".
        updateTraceInfo("single item: " + this.getLabelText(""), new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "8292887433947952105"));
        return this;
      }

      @Nullable
      public String getLabelText(final String pattern) {
        // The label ignores the typed pattern; "." is the text the user types or picks to fire the
        // transform.
        return ".";
      }

      public void execute(@NotNull final String pattern) {
        // The reference may be the context node itself or any of its ancestors; canExecute has
        // already required that one exists.
        SNode origRef = SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.StatusConstReference, true, false);
        // replaceWithNewChild puts the new DotExpression in origRef's place in the tree.
        SNode dot = SNodeFactoryOperations.replaceWithNewChild(origRef, CONCEPTS.DotExpression);
        // The operand is filled by repeating the same ancestor lookup from the context node.
        SLinkOperations.setTarget(dot, LINKS.operand, SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.StatusConstReference, true, false));
        // Selects a cell in the new dot expression using the selector names given, so the user can
        // type the member next.
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), dot, "selector_first_error|selector_focus_policy|selector_first_editable|selector_first", -1);

      }

      public boolean canExecute(@NotNull final String pattern) {
        // The item shows only when the context node is a StatusConstReference or lies inside one;
        // execute depends on that node existing.
        return SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.StatusConstReference, true, false) != null;

      }

      @Nullable
      public SAbstractConcept getOutputConcept() {
        // Output concept of the item, also fed into the completion information built in customize.
        return CONCEPTS.DotExpression;
      }

      public void customize(String pattern, EditorMenuItemStyle style) {
        // Combines two views of the item for customizers: one marks it as modifying the context
        // node, the other carries completion data (output concept, label and short description for
        // the pattern).
        EditorMenuItemCustomizationContext self = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null), new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, getOutputConcept(), getLabelText(pattern), getShortDescriptionText(pattern)))});
        // Every customizer registered on the context may adjust the style in turn; with no
        // customizers the style is left as it is.
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          customizer.customize(style, self);
        }
      }
    }
  }

  /**
   * Concept handles, resolved once when the holder class loads and shared by all menu instances.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept DotExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1197027756228L, "jetbrains.mps.baseLanguage.structure.DotExpression");
    /*package*/ static final SConcept StatusConstReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, "org.obdelor.objectflow.structure.StatusConstReference");
  }

  /**
   * The operand containment link of DotExpression, the slot that receives the status reference.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink operand = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027771414L, "operand");
  }
}
