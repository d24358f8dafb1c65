/*
 * Offers a single right-side transform, labelled "of", that wraps the node under the caret in a
 * new StatusOfOperator with that node as its left side. getParts contributes the ActionPart only
 * at the right-side-transform location, filtered by the constraints of StatusOfOperator.
 * ActionPart creates one Item per request. Its execute rewrites the tree and then places the caret
 * in the new operator so editing can continue. Concept and link handles live in static nested
 * holders.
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

public class StatusOfOperatorSideTransform_Expression extends TransformationMenuBase {
  public StatusOfOperatorSideTransform_Expression() {
    // Registered for the right-side-transform location only; the same location is tested again in
    // getParts.
    super(false, new EditorMenuDescriptorBase("named transformation menu StatusOfOperatorSideTransform_Expression", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1490377766117646226")), List.of("jetbrains.mps.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // At any other menu location the returned list is empty and this menu offers nothing.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), new String[]{"jetbrains.mps.lang.editor.RIGHT_SIDE_TRANSFORM"}).contains(_context.getMenuLocation())) {
      // The constraints filter hides the item wherever a StatusOfOperator may not be placed.
      result.add(new ConstraintsFilteringTransformationMenuPartDecorator(new StatusOfOperatorSideTransform_Expression.ActionPart(), CONCEPTS.StatusOfOperator));
    }
    return result;
  }

  private class ActionPart extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    @Nullable
    @Override
    protected TransformationMenuItem createItem(TransformationMenuContext context) {
      // A new item, with its trace info set, is built on each call.
      return new StatusOfOperatorSideTransform_Expression.ActionPart.Item(context).resetTraceInfo();
    }

    private class Item extends ActionItemBase implements SideTransformCompletionActionItem, ConstraintsVerifiableActionItem {
      /*package*/ Item(TransformationMenuContext context) {
        super(context);
      }

      /*package*/ StatusOfOperatorSideTransform_Expression.ActionPart.Item resetTraceInfo() {
        // The trace text is built from the label, giving "single item: of".
        updateTraceInfo("single item: " + this.getLabelText(""), new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1490377766117646231"));
        return this;
      }

      @Nullable
      public String getLabelText(final String pattern) {
        // The label is the same for every pattern, so completion matches it against the typed text
        // "of".
        return "of";
      }

      public void execute(@NotNull final String pattern) {
        // Held before the replacement, because replaceWithNewChild takes this node out of its
        // place and it must be reattached as the left side afterwards.
        SNode origSn = _context.getNode();
        // The new operator takes the original node's position in its parent.
        SNode sip = SNodeFactoryOperations.replaceWithNewChild(_context.getNode(), CONCEPTS.StatusOfOperator);
        // Example: with node x under the caret, the result is a StatusOfOperator sitting where x
        // was, with x as its statusLeftSide child.
        SLinkOperations.setTarget(sip, LINKS.statusLeftSide, origSn);
        // Moves the selection into the new operator using the selector names given, ready for the
        // right-hand part.
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), sip, "selector_first_error|selector_focus_policy|selector_first_editable|selector_first", -1);

      }

      @Nullable
      public SAbstractConcept getOutputConcept() {
        // Output concept of the item, also passed into the completion information built in
        // customize.
        return CONCEPTS.StatusOfOperator;
      }

      public void customize(String pattern, EditorMenuItemStyle style) {
        // Customizers see the item both as a modification of the context node and as a completion
        // entry with its concept, label and short description.
        EditorMenuItemCustomizationContext self = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null), new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, getOutputConcept(), getLabelText(pattern), getShortDescriptionText(pattern)))});
        // Each registered customizer may change the style, in the order of the context's
        // collection.
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          customizer.customize(style, self);
        }
      }
    }
  }

  /**
   * Concept handle, resolved once per class load.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept StatusOfOperator = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473516657270L, "org.obdelor.objectflow.structure.StatusOfOperator");
  }

  /**
   * Containment link of StatusOfOperator that receives the wrapped node.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink statusLeftSide = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7919209473516657270L, 7919209473516657283L, "statusLeftSide");
  }
}
