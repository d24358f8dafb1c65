/*
 * Defines the default transformation menu for MappingReference, used for left and right side
 * transforms. On either side it includes the menus of MappingReference's direct superconcepts,
 * with a trace descriptor pushed around that inclusion. On the right side it also offers two
 * actions, like and in, each passed through a constraints filter for its output concept. Both
 * actions replace the current MappingReference in its parent with a new LikeOperator or
 * InOperation, put the original node into the new node's operand child, and move selection into
 * the new node. Their customize methods let the editor's registered customizers style each item as
 * a completion for that concept.
 */
package org.obdelor.manmap.editor;

import java.util.ArrayList;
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
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.SingleItemMenuPart;
import jetbrains.mps.lang.editor.menus.transformation.ActionItemBase;
import jetbrains.mps.lang.editor.menus.transformation.ConstraintsFilteringTransformationMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.transformation.DefaultConceptMenusTransformationMenuPart;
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

public class MappingReference_TransformationMenu extends TransformationMenuBase {
  public MappingReference_TransformationMenu() {
    // The descriptor names this menu in traces, and the list names the side-transform locations
    // this menu contributes to.
    super(false, new EditorMenuDescriptorBase("default transformation menu for MappingReference", new SNodePointer("r:ef9c70a3-ad04-4165-a5aa-0013bf6d0c5a(org.obdelor.manmap.editor)", "6375407001456308814")), List.of("jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.mps.lang.editor.RIGHT_SIDE_TRANSFORM", "jetbrains.mps.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // Superconcept menus are included for both left and right side transforms; at any other
    // location this part is skipped.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.mps.lang.editor.RIGHT_SIDE_TRANSFORM").contains(context.getMenuLocation())) {
      // Only direct superconcepts are passed, so their menus contribute items to this one.
      result.add(new DefaultConceptMenusTransformationMenuPart(SModelUtil.getDirectSuperConcepts(CONCEPTS.MappingReference$3Y)) {
        @Override
        @NotNull
        public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
          // The push here and the pop in finally must stay paired: the descriptor applies only
          // while super.createItems runs, and the pop still happens if that call throws, keeping
          // the trace stack balanced for later parts.
          context.getEditorMenuTrace().pushTraceInfo();
          context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include menus for all the direct superconcepts of MappingReference", new SNodePointer("r:ef9c70a3-ad04-4165-a5aa-0013bf6d0c5a(org.obdelor.manmap.editor)", "6375407001456308819")));
          try {
            return super.createItems(context);
          } finally {
            context.getEditorMenuTrace().popTraceInfo();
          }
        }
      });
    }
    // like and in are offered only on the right side; each is wrapped so the constraints of its
    // output concept decide whether it is shown.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.RIGHT_SIDE_TRANSFORM").contains(context.getMenuLocation())) {
      result.add(new ConstraintsFilteringTransformationMenuPartDecorator(new LikeItemPart(), CONCEPTS.LikeOperator$3K));
      result.add(new ConstraintsFilteringTransformationMenuPartDecorator(new InItemPart(), CONCEPTS.InOperation$k6));
    }
    return result;
  }

  /**
   * One-item part for the like action; each call to createItem builds a new Item for the given
   * context.
   */
  private class LikeItemPart extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    @Override
    @Nullable
    protected TransformationMenuItem createItem(TransformationMenuContext context) {
      Item item = new Item(context);
      // resetTraceInfo returns the item itself, so the trace text is in place before the item is
      // returned.
      return item.resetTraceInfo();
    }

    /**
     * getOutputConcept supplies the concept that the surrounding constraints decorator checks for
     * this action.
     */
    private class Item extends ActionItemBase implements SideTransformCompletionActionItem, ConstraintsVerifiableActionItem {
      Item(TransformationMenuContext context) {
        super(context);
      }

      Item resetTraceInfo() {
        // The trace text reads "single item: like".
        updateTraceInfo("single item: " + getLabelText(""), new SNodePointer("r:ef9c70a3-ad04-4165-a5aa-0013bf6d0c5a(org.obdelor.manmap.editor)", "6375407001456308824"));
        return this;
      }

      @Nullable
      public String getLabelText(String pattern) {
        return "like";
      }

      // wraps the current node as operand of a new LikeOperator
      public void execute(@NotNull final String pattern) {
        // The node is captured first because replaceWithNewChild puts the new LikeOperator in its
        // place; this handle is what then moves into the operand slot.
        final SNode origSn = _context.getNode();
        SNode likoOP = SNodeFactoryOperations.replaceWithNewChild(_context.getNode(), CONCEPTS.LikeOperator$3K);
        // Re-attaches the original reference under the new node, so a reference to orders becomes
        // the operand of a LikeOperator standing where it was.
        SLinkOperations.setTarget(likoOP, LINKS.operand$00cn, origSn);
        // Selection moves into the new operator, trying the listed selectors in order from first
        // error to first cell, with -1 passed as the caret position.
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), likoOP, "selector_first_error|selector_focus_policy|selector_first_editable|selector_first", -1);
      }

      @Nullable
      public SAbstractConcept getOutputConcept() {
        // This must match the concept that execute creates, because the constraints filter decides
        // on this value.
        return CONCEPTS.LikeOperator$3K;
      }

      public void customize(String pattern, EditorMenuItemStyle style) {
        // The modifying context carries the node being transformed, and the nulls leave its other
        // fields unset.
        EditorMenuItemModifyingCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
        // Combines that with a completion context for a LikeOperator labelled like, then hands
        // both to every customizer the context holds.
        EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{modifyingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, CONCEPTS.LikeOperator$3K, getLabelText(pattern), getShortDescriptionText(pattern)))});
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          customizer.customize(style, compositeContext);
        }
      }
    }
  }

  /**
   * Same structure as LikeItemPart, but it creates an InOperation and is labelled in.
   */
  private class InItemPart extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    @Override
    @Nullable
    protected TransformationMenuItem createItem(TransformationMenuContext context) {
      Item item = new Item(context);
      return item.resetTraceInfo();
    }

    private class Item extends ActionItemBase implements SideTransformCompletionActionItem, ConstraintsVerifiableActionItem {
      Item(TransformationMenuContext context) {
        super(context);
      }

      Item resetTraceInfo() {
        // The trace text reads "single item: in".
        updateTraceInfo("single item: " + getLabelText(""), new SNodePointer("r:ef9c70a3-ad04-4165-a5aa-0013bf6d0c5a(org.obdelor.manmap.editor)", "6375407001456308860"));
        return this;
      }

      @Nullable
      public String getLabelText(String pattern) {
        return "in";
      }

      // wraps the current node as operand of a new InOperation
      public void execute(@NotNull final String pattern) {
        // Captured before the replacement, because the new InOperation takes the node's place in
        // its parent.
        final SNode mappingRef = _context.getNode();
        SNode likoOP = SNodeFactoryOperations.replaceWithNewChild(_context.getNode(), CONCEPTS.InOperation$k6);
        // Uses InOperation's own operand link; LikeOperator's operand link belongs to another
        // concept and does not apply to this node.
        SLinkOperations.setTarget(likoOP, LINKS.operand$zihV, mappingRef);
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), likoOP, "selector_first_error|selector_focus_policy|selector_first_editable|selector_first", -1);
      }

      @Nullable
      public SAbstractConcept getOutputConcept() {
        // Must match the concept created in execute, since the constraints filter checks this
        // value.
        return CONCEPTS.InOperation$k6;
      }

      public void customize(String pattern, EditorMenuItemStyle style) {
        EditorMenuItemModifyingCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
        // The completion context describes an InOperation labelled in, and every customizer in the
        // context styles the item with it.
        EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{modifyingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, CONCEPTS.InOperation$k6, getLabelText(pattern), getShortDescriptionText(pattern)))});
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          customizer.customize(style, compositeContext);
        }
      }
    }
  }

  /**
   * Concept handles for the transformed node and the two operators the actions create.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept MappingReference$3Y = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 1974135804380344167L, "org.obdelor.manmap.structure.MappingReference");
    /*package*/ static final SConcept LikeOperator$3K = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 982522369447120157L, "org.obdelor.manmap.structure.LikeOperator");
    /*package*/ static final SConcept InOperation$k6 = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8915366638470223859L, "org.obdelor.manmap.structure.InOperation");
  }

  /**
   * The two operand links belong to different concepts, LikeOperator and InOperation, so each
   * execute must set the link of the concept it created.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink operand$00cn = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 982522369447120157L, 982522369447120165L, "operand");
    /*package*/ static final SContainmentLink operand$zihV = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8915366638470223859L, 8915366638470223860L, "operand");
  }
}
