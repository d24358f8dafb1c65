/*
 * Adds a right-side transformation entry labelled ":" that turns an expression statement into a
 * Precondition node whose condition is that statement's expression. getParts adds the menu group
 * only when the menu is opened at the right-side-transform location. The group then shows itself
 * only when the node has an ExpressionStatement ancestor. Its one action item is wrapped in a
 * constraints filter for the Precondition concept. When chosen, the item swaps the statement for
 * the new node, moves the expression into it and places the caret there.
 */
package org.obdelor.objectflow.editor;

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
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.GroupMenuPart;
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

public class NewCmdCrtlSideTransform extends TransformationMenuBase {
  public NewCmdCrtlSideTransform() {
    // Registers this menu for a single location, the right-side transform, which is the same
    // location getParts checks before adding anything.
    super(false, new EditorMenuDescriptorBase("named transformation menu NewCmdCrtlSideTransform", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1490377766117646064")), List.of("jetbrains.mps.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // For any other menu location the list stays empty, so nothing from this menu appears there.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      // A new group instance is created on every call; the group keeps no state between menu
      // openings.
      result.add(new NewCmdCrtlSideTransform.TMP_Group_svd48q_a0());
    }
    return result;
  }

  /**
   * Groups the action under an applicability test, so the item is offered only inside an
   * expression statement.
   */
  public class TMP_Group_svd48q_a0 extends GroupMenuPart<TransformationMenuItem, TransformationMenuContext> {
    public TMP_Group_svd48q_a0() {
      super(new EditorMenuDescriptorBase("transformation menu group", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1490377766117646069")));
    }

    protected boolean isApplicable(final TransformationMenuContext _context) {
      // The third argument, false, leaves the context node itself out, so only a strict ancestor
      // that is an ExpressionStatement makes the group applicable.
      return SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.ExpressionStatement$O8, false, false) != null;
    }

    protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts() {
      // The decorator checks the item against the constraints of Precondition, so it is dropped
      // wherever a Precondition may not stand.
      return Arrays.asList(new ConstraintsFilteringTransformationMenuPartDecorator((MenuPart<TransformationMenuItem, TransformationMenuContext>)new NewCmdCrtlSideTransform.TMP_Group_svd48q_a0.TMP_Action_svd48q_a0a(), CONCEPTS.Precondition$kF));
    }

    private class TMP_Action_svd48q_a0a extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
      @Nullable
      protected TransformationMenuItem createItem(final TransformationMenuContext context) {
        // Each call makes a new item for the given context and records its trace info before
        // returning it.
        return new NewCmdCrtlSideTransform.TMP_Group_svd48q_a0.TMP_Action_svd48q_a0a.Item(context).resetTraceInfo();
      }

      /**
       * A side-transform completion item whose output concept is Precondition and whose
       * constraints can be checked by the surrounding decorator.
       */
      private class Item extends ActionItemBase implements SideTransformCompletionActionItem, ConstraintsVerifiableActionItem {
        Item(TransformationMenuContext context) {
          super(context);
        }

        Item resetTraceInfo() {
          // The trace text is built from the label, so it reads "single item: :".
          updateTraceInfo("single item: " + getLabelText(""), new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1490377766117646081"));
          return this;
        }

        @Nullable
        public String getLabelText(String pattern) {
          // The label ignores the typed pattern and is always ":". Typing a colon after an
          // expression therefore matches this item.
          return ":";
        }

        public void execute(@NotNull String pattern) {
          // Here the third argument is true, so the context node counts if it is itself an
          // ExpressionStatement; otherwise the nearest such ancestor is used.
          SNode exs = SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.ExpressionStatement$O8, true, false);
          // The new Precondition takes the statement's place in its parent, and exs is no longer
          // attached there afterwards.
          SNode check = SNodeFactoryOperations.replaceWithNewChild(exs, CONCEPTS.Precondition$kF);
          // The expression is read from the replaced statement and set as the condition. This line
          // must come after the replacement, because check does not exist before it.
          SLinkOperations.setTarget(check, LINKS.condition$ep0V, SLinkOperations.getTarget(exs, LINKS.expression$5L7M));
          // Moves the caret into the new Precondition by trying the listed selector policies in
          // order.
          SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), check, "selector_first_error|selector_focus_policy|selector_first_editable|selector_first", -1);
        }

        @Nullable
        public SAbstractConcept getOutputConcept() {
          // Tells the completion machinery that choosing this item produces a Precondition.
          return CONCEPTS.Precondition$kF;
        }

        public void customize(String pattern, EditorMenuItemStyle style) {
          // Only the context node is given; the other three modification arguments are null.
          EditorMenuItemModifyingCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
          SAbstractConcept outputConcept = CONCEPTS.Precondition$kF;
          // Combines the modifying context with completion details (output concept, label and
          // short description), so each customizer sees both at once.
          EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{modifyingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern)))});
          // Every customizer registered in the menu context may restyle the item, one after
          // another on the same style object.
          for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
            customizer.customize(style, compositeContext);
          }
        }
      }
    }
  }

  /**
   * Concept constants, each resolved from a language id pair and a concept id, with the qualified
   * name given alongside.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ExpressionStatement$O8 = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123155L, "jetbrains.mps.baseLanguage.structure.ExpressionStatement");
    /*package*/ static final SConcept Precondition$kF = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5788629615597606700L, "org.obdelor.objectflow.structure.Precondition");
  }

  /**
   * Containment links: condition belongs to Precondition and expression belongs to
   * ExpressionStatement, matching the concept ids used above.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink condition$ep0V = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615597606700L, 5788629615597607704L, "condition");
    /*package*/ static final SContainmentLink expression$5L7M = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123155L, 1068580123156L, "expression");
  }
}
