/*
 * Builds the editor cell for a node by embedding the editor component named in createComponent_0,
 * styling it with the sub-concept style class, and attaching a substitution menu. The menu joins
 * two parts: a generic group that offers one prototype node per delegate concept, and the usual
 * child substitution for the cell. When the user picks a prototype, handleAction_impl finds the
 * first concept the prototype is an instance of. It then replaces the link target with a brand-new
 * child of that concept, so the prototype is never inserted itself. The concept ids are written
 * out twice, inline in createParameterObjects and in CONCEPTS, and both copies must name the same
 * concepts.
 */
package org.obdelor.dataux.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.editor.generator.internal.AbstractCellMenuPart_Generic_Group;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.cellMenu.BasicCellContext;
import jetbrains.mps.nodeEditor.cellMenu.CompositeSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfoPartEx;
import jetbrains.mps.nodeEditor.cellMenu.SubstituteInfoPartExt;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.menus.EditorMenuDescriptor;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

class DelegateMenuComponent_ComponentBuilder_a extends AbstractEditorBuilder {
  /**
   * The node this builder edits; it is set once in the constructor and used by createComponent_0
   * both for the cell and as the menu's cell context.
   */
  @NotNull
  private SNode myNode;

  public DelegateMenuComponent_ComponentBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    myNode = node;
  }


  @NotNull
  public SNode getNode() {
    return myNode;
  }

  /**
   * Entry point called by the editor class that creates this builder; all the work is done in
   * createComponent_0.
   */
  EditorCell createCell() {
    return createComponent_0();
  }

  private EditorCell createComponent_0() {
    // The cell shows whatever the editor component with this fully qualified name renders for
    // myNode, so changes to that component show up here as well.
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.lang.core.editor.alias");
    // The style class fills a fresh style first; its entries are then copied onto the cell's own
    // style instead of replacing that style object.
    Style style = new StyleImpl();
    new dataux_StyleSheet.SubConceptStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);

    // The generic delegate group comes before the child-substitution part in the array, and both
    // use the same context built around myNode, so the menu offers the delegate choices together
    // with the ordinary substitutes.
    editorCell.setSubstituteInfo(new CompositeSubstituteInfo(getEditorContext(), new BasicCellContext(myNode), new SubstituteInfoPartExt[]{new IDelegate_generic_cellMenu_c6geak_a0a(), new SChildSubstituteInfoPartEx(editorCell)}));
    return editorCell;

  }

  /**
   * Generic menu group whose parameter objects are prototype nodes; the only thing read from a
   * chosen prototype is its concept, which handleAction_impl uses to build the real replacement.
   */
  public static class IDelegate_generic_cellMenu_c6geak_a0a extends AbstractCellMenuPart_Generic_Group {
    protected List<?> createParameterObjects(SNode node, EditorContext editorContext) {
      // A new node is created for each concept every time the parameters are requested. The list
      // order is the order in which the parameters are handed to the menu.
      List<SNode> delegates = ListSequence.fromList(new ArrayList<SNode>());
      // The ids here repeat those in CONCEPTS; adding a delegate means adding it here, adding a
      // branch in handleAction_impl and adding a constant, or the new choice does nothing when
      // picked.
      ListSequence.fromList(delegates).addElement(SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489720305L, "org.obdelor.dataux.structure.BigDecimalDelegate")));
      ListSequence.fromList(delegates).addElement(SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566801L, "org.obdelor.dataux.structure.DateTimeDelegate")));
      ListSequence.fromList(delegates).addElement(SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566800L, "org.obdelor.dataux.structure.DateTimeDateOnlyDelegate")));
      ListSequence.fromList(delegates).addElement(SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566803L, "org.obdelor.dataux.structure.ImageDelegate")));
      ListSequence.fromList(delegates).addElement(SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489720277L, "org.obdelor.dataux.structure.IntegerDelegate")));
      ListSequence.fromList(delegates).addElement(SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566802L, "org.obdelor.dataux.structure.LocalDateDelegate")));
      ListSequence.fromList(delegates).addElement(SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566804L, "org.obdelor.dataux.structure.ReferenceDelegate")));
      ListSequence.fromList(delegates).addElement(SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566805L, "org.obdelor.dataux.structure.StatusDelegate")));
      ListSequence.fromList(delegates).addElement(SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489720306L, "org.obdelor.dataux.structure.StringDelegate")));
      ListSequence.fromList(delegates).addElement(SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 8995390878293522713L, "org.obdelor.dataux.structure.DummyDelegate")));
      return delegates;
    }

    /**
     * The cast holds because createParameterObjects returns only SNodes.
     */
    protected void handleAction(Object _parameterObject, SNode linkTarget, SModel model, EditorContext editorContext) {
      handleAction_impl((SNode) _parameterObject, linkTarget, model, editorContext);
    }

    /**
     * The checks run top to bottom and the first match wins, so a prototype that is an instance of
     * several listed concepts gets the earliest branch. A parameter matching none of them leaves
     * the model unchanged.
     */
    private void handleAction_impl(SNode _parameterObject, SNode linkTarget, SModel model, EditorContext editorContext) {
      if (SNodeOperations.isInstanceOf(_parameterObject, CONCEPTS.BigDecimalDelegate)) {
        // A new node of the matched concept takes linkTarget's place; the prototype from the menu
        // is dropped. For example, picking the StringDelegate entry skips eight checks and lands
        // in the ninth branch.
        SNodeFactoryOperations.replaceWithNewChild(linkTarget, CONCEPTS.BigDecimalDelegate);
      } else if (SNodeOperations.isInstanceOf(_parameterObject, CONCEPTS.DateTimeDelegate)) {
        SNodeFactoryOperations.replaceWithNewChild(linkTarget, CONCEPTS.DateTimeDelegate);
      } else if (SNodeOperations.isInstanceOf(_parameterObject, CONCEPTS.DateTimeDateOnlyDelegate)) {
        SNodeFactoryOperations.replaceWithNewChild(linkTarget, CONCEPTS.DateTimeDateOnlyDelegate);
      } else if (SNodeOperations.isInstanceOf(_parameterObject, CONCEPTS.ImageDelegate)) {
        SNodeFactoryOperations.replaceWithNewChild(linkTarget, CONCEPTS.ImageDelegate);
      } else if (SNodeOperations.isInstanceOf(_parameterObject, CONCEPTS.IntegerDelegate)) {
        SNodeFactoryOperations.replaceWithNewChild(linkTarget, CONCEPTS.IntegerDelegate);
      } else if (SNodeOperations.isInstanceOf(_parameterObject, CONCEPTS.LocalDateDelegate)) {
        SNodeFactoryOperations.replaceWithNewChild(linkTarget, CONCEPTS.LocalDateDelegate);
      } else if (SNodeOperations.isInstanceOf(_parameterObject, CONCEPTS.ReferenceDelegate)) {
        SNodeFactoryOperations.replaceWithNewChild(linkTarget, CONCEPTS.ReferenceDelegate);
      } else if (SNodeOperations.isInstanceOf(_parameterObject, CONCEPTS.StatusDelegate)) {
        SNodeFactoryOperations.replaceWithNewChild(linkTarget, CONCEPTS.StatusDelegate);
      } else if (SNodeOperations.isInstanceOf(_parameterObject, CONCEPTS.StringDelegate)) {
        SNodeFactoryOperations.replaceWithNewChild(linkTarget, CONCEPTS.StringDelegate);
      } else if (SNodeOperations.isInstanceOf(_parameterObject, CONCEPTS.DummyDelegate)) {
        SNodeFactoryOperations.replaceWithNewChild(linkTarget, CONCEPTS.DummyDelegate);
      }
    }

    /**
     * Returning false marks the items as not showing a referent.
     */
    protected boolean isReferentPresentation() {
      return false;
    }

    /**
     * The label falls back to the text "null" when param is null, so building a descriptor never
     * throws for a missing parameter; the pointer names the node in the editor model that declares
     * this menu.
     */
    protected EditorMenuDescriptor getEditorMenuDescriptor(Object param) {
      return new EditorMenuDescriptorBase("generic group with parameter: " + (param == null ? "null" : param.toString()), new SNodePointer("r:fb4f22b3-aac7-421a-b1db-273c33842c03(org.obdelor.dataux.editor)", "1469414169490248226"));
    }

  }

  /**
   * Concept handles resolved once, when the class is loaded, and shared by every branch of
   * handleAction_impl; their ids must stay in step with the inline copies in
   * createParameterObjects.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept BigDecimalDelegate = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489720305L, "org.obdelor.dataux.structure.BigDecimalDelegate");
    /*package*/ static final SConcept DateTimeDelegate = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566801L, "org.obdelor.dataux.structure.DateTimeDelegate");
    /*package*/ static final SConcept DateTimeDateOnlyDelegate = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566800L, "org.obdelor.dataux.structure.DateTimeDateOnlyDelegate");
    /*package*/ static final SConcept ImageDelegate = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566803L, "org.obdelor.dataux.structure.ImageDelegate");
    /*package*/ static final SConcept IntegerDelegate = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489720277L, "org.obdelor.dataux.structure.IntegerDelegate");
    /*package*/ static final SConcept LocalDateDelegate = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566802L, "org.obdelor.dataux.structure.LocalDateDelegate");
    /*package*/ static final SConcept ReferenceDelegate = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566804L, "org.obdelor.dataux.structure.ReferenceDelegate");
    /*package*/ static final SConcept StatusDelegate = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566805L, "org.obdelor.dataux.structure.StatusDelegate");
    /*package*/ static final SConcept StringDelegate = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489720306L, "org.obdelor.dataux.structure.StringDelegate");
    /*package*/ static final SConcept DummyDelegate = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 8995390878293522713L, "org.obdelor.dataux.structure.DummyDelegate");
  }
}
