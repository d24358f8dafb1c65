/*
 * Adds to a default transformation menu a side transform that turns the node under the menu into a
 * DezimalLiteral when "bd" is typed beside it. The menu is registered for both the left and the
 * right side-transform locations. getParts compares the location of the current request and
 * returns one single-item part for the left side, one for the right side, or none. The two items
 * behave the same and differ only in their trace pointers. Running either one replaces the node
 * with a new DezimalLiteral whose value is the old text plus "bd", then puts the caret into the
 * new node.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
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
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class DezimalLiteralSideTransform_Contribution extends TransformationMenuBase {

  public DezimalLiteralSideTransform_Contribution() {
    // The location list decides which requests reach getParts; each request then has just one
    // location, so at most one of the two parts below is added.
    super(true, new EditorMenuDescriptorBase("contribution to the default transformation menu for FloatingPointConstant", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1490377766117646128")), List.of("jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.mps.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // The one-element list is only a membership test, which amounts to comparing the location with
    // the left-side key; for any other location this part is skipped.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      // The filter drops the item when the constraints of DezimalLiteral forbid placing one at the
      // node's position.
      result.add(new ConstraintsFilteringTransformationMenuPartDecorator(new DezimalLiteralSideTransform_Contribution.TMP_Action_mo570g_a0(), CONCEPTS.DezimalLiteral$oo));
    }
    // The right-side check is the same as the left-side one, so a request at either location gets
    // exactly one item.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new ConstraintsFilteringTransformationMenuPartDecorator(new DezimalLiteralSideTransform_Contribution.TMP_Action_mo570g_a1(), CONCEPTS.DezimalLiteral$oo));
    }
    return result;
  }

  /**
   * Left-side part: it produces exactly one item, and the item's state lives in the transformation
   * context it is given.
   */
  private class TMP_Action_mo570g_a0 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {

    public TMP_Action_mo570g_a0() {
    }

    @Nullable
    protected TransformationMenuItem createItem(final TransformationMenuContext context) {
      // The trace info is set right after construction so the item can be traced back to its menu
      // definition.
      return new DezimalLiteralSideTransform_Contribution.TMP_Action_mo570g_a0.Item(context).resetTraceInfo();
    }

    /**
     * Being a side-transform completion item that can also be checked against constraints, it can
     * be matched by typed text and filtered by the decorator added in getParts.
     */
    private class Item extends ActionItemBase implements SideTransformCompletionActionItem, ConstraintsVerifiableActionItem {

      Item(@NotNull TransformationMenuContext context) {
        super(context);
      }

      DezimalLiteralSideTransform_Contribution.TMP_Action_mo570g_a0.Item resetTraceInfo() {
        // The label ignores the pattern, so the empty string still gives the real label "bd" in
        // the trace text.
        updateTraceInfo("single item: " + getLabelText(""), new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1490377766117646134"));
        return this;
      }

      @Nullable
      public String getLabelText(@NotNull String pattern) {
        // The fixed label "bd" is what completion matches against what the user types beside the
        // node.
        return "bd";
      }

      @Override
      public void execute(@NotNull String pattern) {
        // The new DezimalLiteral takes the old node's place in its parent, and the replacement is
        // returned for the steps below.
        SNode expression = SNodeOperations.<SNode>replaceWithAnother(_context.getNode(), SNodeFactoryOperations.<SNode>createNewNode(_context.getModel(), CONCEPTS.DezimalLiteral$oo, null));
        // The value is read from the original node, which the context still refers to after the
        // replacement; for example, a value of "3.14" gives the DezimalLiteral the value "3.14bd".
        SPropertyOperations.assign(expression, PROPS.value$bcBT, SPropertyOperations.getString(_context.getNode(), PROPS.value$ENN8) + "bd");
        // Selects a cell of the new node picked by the listed selectors, so editing can carry on
        // inside the new literal.
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), expression, "selector_first_error|selector_focus_policy|selector_first_editable|selector_first", -1);
      }

      @Nullable
      public SAbstractConcept getOutputConcept() {
        return CONCEPTS.DezimalLiteral$oo;
      }

      @Override
      public String getShortDescriptionText(@NotNull final String pattern) {
        return "decimal literal";
      }

      @Override
      public void customize(final String pattern, EditorMenuItemStyle style) {

        // The base customization context describes only the node being changed, with every other
        // detail left null.
        EditorMenuItemCustomizationContext customizationContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
        SAbstractConcept outputConcept = CONCEPTS.DezimalLiteral$oo;
        CompletionItemInformation info = new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern));
        // The composite adds the completion details (output concept, label "bd", description
        // "decimal literal") so that customizers can style this entry as a completion item.
        customizationContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{customizationContext, new CompletionMenuItemCustomizationContext(info)});
        // Each customizer registered in the menu context gets a turn to change the same style
        // object.
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          customizer.customize(style, customizationContext);
        }
      }
    }
  }

  /**
   * Right-side part: its item matches the left-side one step for step, down to the new value
   * "3.14bd" built from "3.14", and differs only in the trace pointer.
   */
  private class TMP_Action_mo570g_a1 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {

    public TMP_Action_mo570g_a1() {
    }

    @Nullable
    protected TransformationMenuItem createItem(final TransformationMenuContext context) {
      return new DezimalLiteralSideTransform_Contribution.TMP_Action_mo570g_a1.Item(context).resetTraceInfo();
    }

    private class Item extends ActionItemBase implements SideTransformCompletionActionItem, ConstraintsVerifiableActionItem {

      Item(@NotNull TransformationMenuContext context) {
        super(context);
      }

      DezimalLiteralSideTransform_Contribution.TMP_Action_mo570g_a1.Item resetTraceInfo() {
        updateTraceInfo("single item: " + getLabelText(""), new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1490377766117646182"));
        return this;
      }

      @Nullable
      public String getLabelText(@NotNull String pattern) {
        return "bd";
      }

      @Override
      public void execute(@NotNull String pattern) {
        SNode expression = SNodeOperations.<SNode>replaceWithAnother(_context.getNode(), SNodeFactoryOperations.<SNode>createNewNode(_context.getModel(), CONCEPTS.DezimalLiteral$oo, null));
        SPropertyOperations.assign(expression, PROPS.value$bcBT, SPropertyOperations.getString(_context.getNode(), PROPS.value$ENN8) + "bd");
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), expression, "selector_first_error|selector_focus_policy|selector_first_editable|selector_first", -1);
      }

      @Nullable
      public SAbstractConcept getOutputConcept() {
        return CONCEPTS.DezimalLiteral$oo;
      }

      @Override
      public String getShortDescriptionText(@NotNull final String pattern) {
        return "decimal literal";
      }

      @Override
      public void customize(final String pattern, EditorMenuItemStyle style) {

        EditorMenuItemCustomizationContext customizationContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
        SAbstractConcept outputConcept = CONCEPTS.DezimalLiteral$oo;
        CompletionItemInformation info = new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern));
        customizationContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{customizationContext, new CompletionMenuItemCustomizationContext(info)});
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          customizer.customize(style, customizationContext);
        }
      }
    }
  }

  /**
   * DezimalLiteral is the concept that both items create and report as their output.
   */
  private static final class CONCEPTS {

    /*package*/ static final SConcept DezimalLiteral$oo = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 271985905034983108L, "org.obdelor.objectflow.structure.DezimalLiteral");
  }

  /**
   * value$bcBT is the value that is written on the new DezimalLiteral, and value$ENN8 belongs to a
   * concept of another language and is read from the node being replaced.
   */
  private static final class PROPS {

    /*package*/ static final SProperty value$bcBT = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 271985905034983108L, 271985905034983109L, "value");
    /*package*/ static final SProperty value$ENN8 = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1111509017652L, 1113006610751L, "value");
  }
}
