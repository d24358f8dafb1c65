/*
 * Builds the side-transform menu for IPathOperation nodes. At a left or right side transform it
 * includes the default menus of IPathOperation's direct superconcepts. At a right side transform
 * only, it adds a group holding a single "." item, and the group appears only when the node's
 * getType behavior yields a value. Running that item replaces the operation's parent with a new
 * PathDot, makes the old parent its operand, and then moves the caret into the PathDot. The item's
 * output concept, IPath, drives both the constraints filtering and the style customization.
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
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.behavior.IPathOperation__BehaviorDescriptor;

public class IPathOperation_TransformationMenu extends TransformationMenuBase {
  public IPathOperation_TransformationMenu() {
    // The location list tells the menu base which side-transform menu locations this menu
    // contributes to.
    super(false, new EditorMenuDescriptorBase("default transformation menu for IPathOperation", new SNodePointer("r:fb4f22b3-aac7-421a-b1db-273c33842c03(org.obdelor.dataux.editor)", "6957516337119379260")), List.of("jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.mps.lang.editor.RIGHT_SIDE_TRANSFORM", "jetbrains.mps.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // The superconcept menus are shared by both sides, so their items show up for left and right
    // transforms alike.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.mps.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new DefaultConceptMenusTransformationMenuPart(SModelUtil.getDirectSuperConcepts(CONCEPTS.IPathOperation)) {
        @NotNull
        public List<TransformationMenuItem> createItems(@NotNull final TransformationMenuContext context) {
          // Pushing a trace frame with this descriptor attributes the inherited items to it. The
          // finally block pops the frame even if item creation throws, so later parts do not
          // inherit the descriptor.
          context.getEditorMenuTrace().pushTraceInfo();
          context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include menus for all the direct superconcepts of IPathOperation", new SNodePointer("r:fb4f22b3-aac7-421a-b1db-273c33842c03(org.obdelor.dataux.editor)", "6957516337119379265")));
          try {
            return super.createItems(context);
          } finally {
            context.getEditorMenuTrace().popTraceInfo();
          }
        }
      });
    }
    // Only a right side transform offers the dot item, which appends a selector after the existing
    // path.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new IPathOperation_TransformationMenu.TransformationGroupMenuPart());
    }
    return result;
  }

  public class TransformationGroupMenuPart extends GroupMenuPart<TransformationMenuItem, TransformationMenuContext> {
    public TransformationGroupMenuPart() {
      super(new EditorMenuDescriptorBase("transformation menu group", new SNodePointer("r:fb4f22b3-aac7-421a-b1db-273c33842c03(org.obdelor.dataux.editor)", "6957516337119379270")));
    }

    protected boolean isApplicable(final TransformationMenuContext _context) {
      // An operation whose getType behavior returns null gets no "." item, because there is
      // nothing to select from.
      return IPathOperation__BehaviorDescriptor.getType_id3ouNayfEQd9.invoke(_context.getNode()) != null;
    }

    protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts() {
      // The filter checks the item against IPath constraints, the same concept getOutputConcept
      // reports.
      return Arrays.asList(new ConstraintsFilteringTransformationMenuPartDecorator(new IPathOperation_TransformationMenu.TransformationGroupMenuPart.ActionMenuPart(), CONCEPTS.IPath));
    }

    private class ActionMenuPart extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
      @Nullable
      protected TransformationMenuItem createItem(final TransformationMenuContext context) {
        // resetTraceInfo returns the item itself, so construction and trace setup fit in one
        // expression.
        return new IPathOperation_TransformationMenu.TransformationGroupMenuPart.ActionMenuPart.Item(context).resetTraceInfo();
      }

      private class Item extends ActionItemBase implements SideTransformCompletionActionItem, ConstraintsVerifiableActionItem {
        Item(TransformationMenuContext context) {
          super(context);
        }

        Item resetTraceInfo() {
          this.updateTraceInfo("single item: " + getLabelText(""), new SNodePointer("r:fb4f22b3-aac7-421a-b1db-273c33842c03(org.obdelor.dataux.editor)", "6957516337119379280"));
          return this;
        }

        @Nullable
        public String getLabelText(String pattern) {
          // The label is fixed, so typing "." after the operation matches this item whatever
          // pattern is passed.
          return ".";
        }

        // wraps the parent path into a new PathDot and puts the caret into it
        public void execute(@NotNull String pattern) {
          // The new PathDot is created with the operation as sample node and takes the parent's
          // place in the tree. The operation still sits under the now-detached old parent, so
          // reading its parent again in the next step still returns that old parent.
          SNode pathDot = SNodeOperations.replaceWithAnother(SNodeOperations.getParent(_context.getNode()), SNodeFactoryOperations.createNewNode(_context.getModel(), CONCEPTS.PathDot, _context.getNode()));
          // The detached old parent becomes the PathDot's operand, which leaves it nested one
          // level deeper.
          SLinkOperations.setTarget(pathDot, LINKS.operand, SNodeOperations.cast(SNodeOperations.getParent(_context.getNode()), CONCEPTS.IPath));
          // Selects a label cell of the new PathDot, trying the listed selector policies in order.
          SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), pathDot, "selector_first_error|selector_focus_policy|selector_first_editable|selector_first", -1);
        }

        @Nullable
        public SAbstractConcept getOutputConcept() {
          // Reported as IPath so that constraint verification judges the resulting PathDot as a
          // path at the replaced position.
          return CONCEPTS.IPath;
        }

        public String getShortDescriptionText(@NotNull String pattern) {
          return "dot for path";
        }

        public void customize(String pattern, EditorMenuItemStyle style) {
          // The modifying context names the current node, and the completion information gives the
          // same label, description and output concept shown in the menu. Each customizer from the
          // menu context may then adjust the item's style.
          EditorMenuItemModifyingCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
          SAbstractConcept outputConcept = CONCEPTS.IPath;
          EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(modifyingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern))));
          for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
            customizer.customize(style, compositeContext);
          }
        }
      }
    }
  }

  /**
   * Concept handles are resolved once and shared by the menu parts and the item.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IPathOperation = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 1469414169490356859L, "org.obdelor.dataux.structure.IPathOperation");
    /*package*/ static final SInterfaceConcept IPath = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 1469414169490356427L, "org.obdelor.dataux.structure.IPath");
    /*package*/ static final SConcept PathDot = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169490356818L, "org.obdelor.dataux.structure.PathDot");
  }

  /**
   * The operand link of PathDot, which receives the wrapped parent path in execute.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink operand = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169490356818L, 1469414169490356827L, "operand");
  }
}
