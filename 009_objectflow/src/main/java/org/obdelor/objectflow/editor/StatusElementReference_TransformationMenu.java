/*
 * Builds the editor's transformation menu for StatusElementReference nodes. getParts picks menu
 * parts by menu location: left and right side transforms pull in the menus of the concept's direct
 * superconcepts, and right side transforms also add four single-item actions labelled "&&", "||",
 * ":" and ".". Each action searches upward from the edited node for an enclosing node of a given
 * concept and replaces it with a new AndExpression, OrExpression, Precondition or DotExpression.
 * It then moves the found node back inside the new node and puts the caret there. Each item's
 * output concept is used three ways: getOutputConcept returns it, the filtering decorator receives
 * it, and the menu customizers are given it.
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
import jetbrains.mps.kernel.model.SModelUtil;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.SingleItemMenuPart;
import jetbrains.mps.lang.editor.menus.transformation.ActionItemBase;
import jetbrains.mps.lang.editor.menus.transformation.ConstraintsFilteringTransformationMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.transformation.DefaultConceptMenusTransformationMenuPart;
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

public class StatusElementReference_TransformationMenu extends TransformationMenuBase {
  public StatusElementReference_TransformationMenu() {
    // The descriptor text and node pointer identify this menu in the editor's menu trace; the list
    // names the menu locations the menu is declared for.
    super(false, new EditorMenuDescriptorBase("default transformation menu for StatusElementReference", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1490377766117645098")), List.of("jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.mps.lang.editor.RIGHT_SIDE_TRANSFORM", "jetbrains.mps.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  /**
   * Concept handles resolved once from fixed language and concept ids; the items compare ancestors
   * against these and create nodes of the output concepts.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept StatusElementReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473516657581L, "org.obdelor.objectflow.structure.StatusElementReference");
    /*package*/ static final SConcept AndExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1080120340718L, "jetbrains.mps.baseLanguage.structure.AndExpression");
    /*package*/ static final SConcept OrExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1080223426719L, "jetbrains.mps.baseLanguage.structure.OrExpression");
    /*package*/ static final SConcept Precondition = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5788629615597606700L, "org.obdelor.objectflow.structure.Precondition");
    /*package*/ static final SConcept DotExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1197027756228L, "jetbrains.mps.baseLanguage.structure.DotExpression");
    /*package*/ static final SConcept StatusOfOperator = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473516657270L, "org.obdelor.objectflow.structure.StatusOfOperator");
    /*package*/ static final SConcept BinaryOperation = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1081773326031L, "jetbrains.mps.baseLanguage.structure.BinaryOperation");
    /*package*/ static final SConcept ExpressionStatement = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123155L, "jetbrains.mps.baseLanguage.structure.ExpressionStatement");
    /*package*/ static final SConcept StatusConstReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, "org.obdelor.objectflow.structure.StatusConstReference");
  }

  /**
   * Containment links that receive the original node after a replacement: leftExpression of a
   * binary operation, condition of a Precondition, and operand of a DotExpression.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink leftExpression = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1081773326031L, 1081773367580L, "leftExpression");
    /*package*/ static final SContainmentLink condition = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615597606700L, 5788629615597607704L, "condition");
    /*package*/ static final SContainmentLink operand = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027771414L, "operand");
  }

  /**
   * Returns parts in a fixed order: the superconcept menus first, then the right-side items in the
   * order &&, ||, :, and ".". A location that is neither side transform gets an empty list.
   */
  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // Both side transforms get the superconcept menus, so whatever the parent concepts offer stays
    // reachable from this node.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.mps.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new DefaultConceptMenusTransformationMenuPart(SModelUtil.getDirectSuperConcepts(CONCEPTS.StatusElementReference)) {
        @Override
        @NotNull
        public List<TransformationMenuItem> createItems(@NotNull final TransformationMenuContext context) {
          // Pushes a trace frame with its own descriptor before delegating. The finally block pops
          // it again even when building the items throws, so the trace stack stays balanced.
          context.getEditorMenuTrace().pushTraceInfo();
          context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include menus for all the direct superconcepts of StatusElementReference", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1490377766117645103")));
          try {
            return super.createItems(context);
          } finally {
            context.getEditorMenuTrace().popTraceInfo();
          }
        }
      });
    }
    // Only right side transforms offer the four operator items. Each part is wrapped together with
    // the concept it creates, so the decorator can filter the item by that concept's constraints.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new ConstraintsFilteringTransformationMenuPartDecorator(new AndExpressionMenuPart(), CONCEPTS.AndExpression));
      result.add(new ConstraintsFilteringTransformationMenuPartDecorator(new OrExpressionMenuPart(), CONCEPTS.OrExpression));
      result.add(new ConstraintsFilteringTransformationMenuPartDecorator(new PreconditionMenuPart(), CONCEPTS.Precondition));
      result.add(new ConstraintsFilteringTransformationMenuPartDecorator(new DotExpressionMenuPart(), CONCEPTS.DotExpression));
    }
    return result;
  }

  /**
   * Menu part with one item that wraps the nearest enclosing StatusOfOperator or BinaryOperation
   * in an AndExpression.
   */
  private class AndExpressionMenuPart extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    @Override
    @Nullable
    protected TransformationMenuItem createItem(TransformationMenuContext context) {
      // resetTraceInfo returns the item itself, so the trace label is set in the same expression
      // that creates the item.
      return new Item(context).resetTraceInfo();
    }

    private class Item extends ActionItemBase implements SideTransformCompletionActionItem, ConstraintsVerifiableActionItem {
      /*package*/ Item(TransformationMenuContext context) {
        super(context);
      }

      /*package*/ Item resetTraceInfo() {
        // The trace label is built from the label text, giving "single item: &&". The empty
        // pattern is harmless because the label ignores its pattern.
        updateTraceInfo("single item: " + getLabelText(""), new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1490377766117645108"));
        return this;
      }

      @Nullable
      public String getLabelText(final String pattern) {
        // Fixed text for the item; every pattern yields the same label.
        return "&&";
      }

      public void execute(@NotNull final String pattern) {
        // Searches upward from the edited node, counting the node itself, for the nearest
        // StatusOfOperator or BinaryOperation; canExecute only offers the item when this finds a
        // node.
        SNode origSn = SNodeOperations.getNodeAncestorWhereConceptInList(_context.getNode(), new SAbstractConcept[]{CONCEPTS.StatusOfOperator, CONCEPTS.BinaryOperation}, true, false);
        // Puts a new AndExpression where the found node stood. The found node leaves the tree, but
        // its own subtree, including the edited node, is unchanged.
        SNode and = SNodeFactoryOperations.replaceWithNewChild(origSn, CONCEPTS.AndExpression);
        // Repeats the search from the edited node. That node still lies under the detached
        // original, so the same original is found again and becomes the left operand. Example: a
        // StatusOfOperator s followed by "&&" becomes an AndExpression with leftExpression s, and
        // the right side is left for the user to fill in.
        SLinkOperations.setTarget(and, LINKS.leftExpression, SNodeOperations.getNodeAncestorWhereConceptInList(_context.getNode(), new SAbstractConcept[]{CONCEPTS.StatusOfOperator, CONCEPTS.BinaryOperation}, true, false));
        // Picks a cell in the new node by trying the selectors in the listed order and passes -1
        // as the caret argument.
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), and, "selector_first_error|selector_focus_policy|selector_first_editable|selector_first", -1);
      }

      public boolean canExecute(@NotNull final String pattern) {
        // Uses the same search as execute, so the item appears only where execute has a node to
        // replace.
        return SNodeOperations.getNodeAncestorWhereConceptInList(_context.getNode(), new SAbstractConcept[]{CONCEPTS.StatusOfOperator, CONCEPTS.BinaryOperation}, true, false) != null;
      }

      @Nullable
      public SAbstractConcept getOutputConcept() {
        return CONCEPTS.AndExpression;
      }

      /**
       * Lets every customizer from the context restyle this entry. Each customizer sees two
       * contexts together: one naming the edited node as the node being modified, and completion
       * info holding the output concept, label and short description.
       */
      public void customize(final String pattern, final EditorMenuItemStyle style) {
        EditorMenuItemModifyingCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
        SAbstractConcept outputConcept = CONCEPTS.AndExpression;
        EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{
          modifyingContext,
          new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern)))
        });
        for (EditorMenuItemCustomizer customizer : CollectionSequence.<EditorMenuItemCustomizer>fromCollection(_context.getCustomizers())) {
          customizer.customize(style, compositeContext);
        }
      }
    }
  }

  /**
   * Same shape as the && part, but wraps the found node in an OrExpression and labels the item
   * "||".
   */
  private class OrExpressionMenuPart extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    @Override
    @Nullable
    protected TransformationMenuItem createItem(TransformationMenuContext context) {
      return new Item(context).resetTraceInfo();
    }

    private class Item extends ActionItemBase implements SideTransformCompletionActionItem, ConstraintsVerifiableActionItem {
      /*package*/ Item(TransformationMenuContext context) {
        super(context);
      }

      /*package*/ Item resetTraceInfo() {
        // Trace label "single item: ||", built the same way as for the && item.
        updateTraceInfo("single item: " + getLabelText(""), new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1490377766117645154"));
        return this;
      }

      @Nullable
      public String getLabelText(final String pattern) {
        return "||";
      }

      public void execute(@NotNull final String pattern) {
        SNode origSn = SNodeOperations.getNodeAncestorWhereConceptInList(_context.getNode(), new SAbstractConcept[]{CONCEPTS.StatusOfOperator, CONCEPTS.BinaryOperation}, true, false);
        // The found StatusOfOperator or BinaryOperation is swapped out for a new OrExpression.
        SNode or = SNodeFactoryOperations.replaceWithNewChild(origSn, CONCEPTS.OrExpression);
        // The repeated search again finds the detached original, which becomes the OrExpression's
        // left operand.
        SLinkOperations.setTarget(or, LINKS.leftExpression, SNodeOperations.getNodeAncestorWhereConceptInList(_context.getNode(), new SAbstractConcept[]{CONCEPTS.StatusOfOperator, CONCEPTS.BinaryOperation}, true, false));
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), or, "selector_first_error|selector_focus_policy|selector_first_editable|selector_first", -1);
      }

      public boolean canExecute(@NotNull final String pattern) {
        // Offered only when an enclosing StatusOfOperator or BinaryOperation exists.
        return SNodeOperations.getNodeAncestorWhereConceptInList(_context.getNode(), new SAbstractConcept[]{CONCEPTS.StatusOfOperator, CONCEPTS.BinaryOperation}, true, false) != null;
      }

      @Nullable
      public SAbstractConcept getOutputConcept() {
        return CONCEPTS.OrExpression;
      }

      /**
       * Same customization as the && item, with OrExpression as the output concept.
       */
      public void customize(final String pattern, final EditorMenuItemStyle style) {
        EditorMenuItemModifyingCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
        SAbstractConcept outputConcept = CONCEPTS.OrExpression;
        EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{
          modifyingContext,
          new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern)))
        });
        for (EditorMenuItemCustomizer customizer : CollectionSequence.<EditorMenuItemCustomizer>fromCollection(_context.getCustomizers())) {
          customizer.customize(style, compositeContext);
        }
      }
    }
  }

  /**
   * Menu part that turns a whole expression statement into a Precondition whose condition is the
   * status check above the edited node.
   */
  private class PreconditionMenuPart extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    @Override
    @Nullable
    protected TransformationMenuItem createItem(TransformationMenuContext context) {
      return new Item(context).resetTraceInfo();
    }

    private class Item extends ActionItemBase implements SideTransformCompletionActionItem, ConstraintsVerifiableActionItem {
      /*package*/ Item(TransformationMenuContext context) {
        super(context);
      }

      /*package*/ Item resetTraceInfo() {
        updateTraceInfo("single item: " + getLabelText(""), new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1490377766117645212"));
        return this;
      }

      @Nullable
      public String getLabelText(final String pattern) {
        // Fixed label ":" for any pattern.
        return ":";
      }

      public void execute(@NotNull final String pattern) {
        // Replaces the enclosing ExpressionStatement, not the StatusOfOperator; the edited node
        // itself counts in this search.
        SNode origSn = SNodeOperations.<SNode>getNodeAncestor(_context.getNode(), CONCEPTS.ExpressionStatement, true, false);
        SNode precond = SNodeFactoryOperations.replaceWithNewChild(origSn, CONCEPTS.Precondition);
        // The StatusOfOperator lies inside the detached statement, so the search from the edited
        // node still finds it and it is moved into condition. The rest of the old statement does
        // not go into the new node.
        SLinkOperations.setTarget(precond, LINKS.condition, SNodeOperations.<SNode>getNodeAncestor(_context.getNode(), CONCEPTS.StatusOfOperator, true, false));
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), precond, "selector_first_error|selector_focus_policy|selector_first_editable|selector_first", -1);
      }

      public boolean canExecute(@NotNull final String pattern) {
        // Both ancestors must exist. The statement search passes false as the third argument, so
        // it starts above the edited node, while execute passes true; the operator search counts
        // the node itself.
        return SNodeOperations.<SNode>getNodeAncestor(_context.getNode(), CONCEPTS.ExpressionStatement, false, false) != null && SNodeOperations.<SNode>getNodeAncestor(_context.getNode(), CONCEPTS.StatusOfOperator, true, false) != null;
      }

      @Nullable
      public SAbstractConcept getOutputConcept() {
        return CONCEPTS.Precondition;
      }

      public void customize(final String pattern, final EditorMenuItemStyle style) {
        EditorMenuItemModifyingCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
        // The customizers receive Precondition as the output concept, matching getOutputConcept.
        SAbstractConcept outputConcept = CONCEPTS.Precondition;
        EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{
          modifyingContext,
          new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern)))
        });
        for (EditorMenuItemCustomizer customizer : CollectionSequence.<EditorMenuItemCustomizer>fromCollection(_context.getCustomizers())) {
          customizer.customize(style, compositeContext);
        }
      }
    }
  }

  /**
   * Menu part that wraps the nearest enclosing StatusConstReference in a DotExpression, labelled
   * ".".
   */
  private class DotExpressionMenuPart extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    @Override
    @Nullable
    protected TransformationMenuItem createItem(TransformationMenuContext context) {
      return new Item(context).resetTraceInfo();
    }

    private class Item extends ActionItemBase implements SideTransformCompletionActionItem, ConstraintsVerifiableActionItem {
      /*package*/ Item(TransformationMenuContext context) {
        super(context);
      }

      /*package*/ Item resetTraceInfo() {
        // Trace label "single item: .", built from the label text.
        updateTraceInfo("single item: " + getLabelText(""), new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "8292887433941659756"));
        return this;
      }

      @Nullable
      public String getLabelText(final String pattern) {
        return ".";
      }

      public void execute(@NotNull final String pattern) {
        // Finds the nearest StatusConstReference, counting the edited node itself.
        SNode origRef = SNodeOperations.<SNode>getNodeAncestor(_context.getNode(), CONCEPTS.StatusConstReference, true, false);
        // The new DotExpression takes the reference's place in the tree.
        SNode dot = SNodeFactoryOperations.replaceWithNewChild(origRef, CONCEPTS.DotExpression);
        // The repeated search finds the detached reference again and makes it the operand. For
        // example, a reference r followed by "." becomes a DotExpression whose operand is r.
        SLinkOperations.setTarget(dot, LINKS.operand, SNodeOperations.<SNode>getNodeAncestor(_context.getNode(), CONCEPTS.StatusConstReference, true, false));
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), dot, "selector_first_error|selector_focus_policy|selector_first_editable|selector_first", -1);
      }

      public boolean canExecute(@NotNull final String pattern) {
        // Offered only when an enclosing StatusConstReference exists.
        return SNodeOperations.<SNode>getNodeAncestor(_context.getNode(), CONCEPTS.StatusConstReference, true, false) != null;
      }

      @Nullable
      public SAbstractConcept getOutputConcept() {
        return CONCEPTS.DotExpression;
      }

      public void customize(final String pattern, final EditorMenuItemStyle style) {
        EditorMenuItemModifyingCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
        // The customizers receive DotExpression as the output concept, matching getOutputConcept.
        SAbstractConcept outputConcept = CONCEPTS.DotExpression;
        EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{
          modifyingContext,
          new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern)))
        });
        for (EditorMenuItemCustomizer customizer : CollectionSequence.<EditorMenuItemCustomizer>fromCollection(_context.getCustomizers())) {
          customizer.customize(style, compositeContext);
        }
      }
    }
  }
}
