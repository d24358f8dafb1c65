/*
 * Builds the structural editor for a BusinessProperty node as one horizontal row of cells. The row
 * holds a type slot, the editable propertyName text, shortDesc, longDesc and numberFormat slots, a
 * comma-separated list of propertyOption children, a documentation slot and a closing period.
 * createCell is the entry point, and each create method returns one cell that the root collection
 * appends in a fixed order. Each nested handler class owns one containment link: it shows the
 * existing child or an empty placeholder and installs delete actions and a completion menu. The
 * type slot has its own completion group, which offers prebuilt type nodes found in the owner's
 * model. Several builders push a context on the shared cell factory and pop it in a finally block,
 * so settings made for one cell do not leak into cells built afterwards.
 */
package org.obdelor.objectflow.editor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.cellActions.CellAction_DeleteSmart;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.BaseConcept__BehaviorDescriptor;
import jetbrains.mps.lang.core.behavior.PropertyAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.editor.cellProviders.AggregationCellContext;
import jetbrains.mps.lang.editor.cellProviders.RefNodeListHandler;
import jetbrains.mps.lang.editor.cellProviders.RefNodeListHandlerElementKeyMap;
import jetbrains.mps.lang.editor.cellProviders.SingleRoleCellProvider;
import jetbrains.mps.lang.editor.generator.internal.AbstractCellMenuPart_ReplaceChild_Group;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.EditorManager;
import jetbrains.mps.nodeEditor.cellActions.CellAction_DeleteNode;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Horizontal;
import jetbrains.mps.nodeEditor.cellMenu.CompositeSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfoPartEx;
import jetbrains.mps.nodeEditor.cellMenu.SEmptyContainmentSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SPropertySubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SubstituteInfoPartExt;
import jetbrains.mps.nodeEditor.cellProviders.AbstractCellListHandler;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.nodeEditor.cells.EditorCell_Property;
import jetbrains.mps.nodeEditor.cells.SPropertyAccessor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.DefaultSubstituteInfo;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.menus.EditorMenuDescriptor;
import jetbrains.mps.openapi.editor.menus.transformation.SNodeLocation;
import jetbrains.mps.openapi.editor.menus.transformation.SPropertyInfo;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.openapi.editor.update.AttributeKind;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Every cell this builder creates is bound to the single node given at construction, and the
 * editor context handed to the superclass supplies the cell factory, update session and style
 * registry used throughout.
 */
class BusinessProperty_EditorBuilder_a extends AbstractEditorBuilder {

  /**
   * Set once in the constructor and never reassigned. It is read by every create method and,
   * through getNode, by textBackgroundColor.
   */
  @NotNull
  private SNode myNode;

  public BusinessProperty_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    this.myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return myNode;
  }

  /*package*/ EditorCell createCell() {
    // The whole editor for the node is the one collection returned here, so callers receive a
    // single root cell.
    return this.createCollection_0();
  }

  /**
   * The order of the addEditorCell calls below is the left-to-right order on screen, so reordering
   * them reorders the editor. setBig marks this collection as the cell that stands for the whole
   * node.
   */
  private EditorCell createCollection_0() {
    final EditorCell_Collection editorCell = new EditorCell_Collection(this.getEditorContext(), this.myNode, new CellLayout_Horizontal());
    editorCell.setCellId("Collection_4odacb_a");
    editorCell.setBig(true);
    // Attaches the factory's current context to the root collection before any child cell is
    // built.
    this.setCellContext(editorCell);
    editorCell.addEditorCell(this.createRefNode_0());
    editorCell.addEditorCell(this.createProperty_0());
    editorCell.addEditorCell(this.createRefNode_1());
    editorCell.addEditorCell(this.createRefNode_2());
    editorCell.addEditorCell(this.createRefNode_3());
    editorCell.addEditorCell(this.createRefNodeList_0());
    editorCell.addEditorCell(this.createRefNode_4());
    // The closing period is always the last cell, whatever the other slots contain.
    editorCell.addEditorCell(createConstant_1());
    return editorCell;
  }

  private EditorCell createRefNode_0() {
    // The type slot. Its handler renders the child under the type link, or an empty placeholder
    // when there is none, and gives both the custom type completion menu.
    SingleRoleCellProvider provider = new typeSingleRoleHandler_4odacb_a0(this.myNode, LINKS.type$56v0, getEditorContext());
    return provider.createCell();
  }

  private EditorCell createProperty_0() {
    // This push is balanced by the pop in the finally block. The property info set below is
    // therefore visible only while this cell is built, even if building throws.
    getCellFactory().pushCellContext();
    try {
      final SProperty property = PROPS.propertyName$DLW4;
      // Tells the factory which node and property this cell edits, so property-level menus and
      // substitutes can find their target.
      getCellFactory().setPropertyInfo(new SPropertyInfo(this.myNode, property));
      final EditorCell_Property editorCell = EditorCell_Property.create(this.getEditorContext(), new SPropertyAccessor(this.myNode, property, false, false), this.myNode);
      // Shown in place of the text while propertyName has no value.
      editorCell.setDefaultText("<no propertyName>");
      editorCell.setCellId("property_propertyName");
      Style style = new StyleImpl();
      // The background colour comes from textBackgroundColor and is read while this cell is built,
      // so it reflects the propertyImplementation child at build time.
      style.set(StyleAttributes.TEXT_BACKGROUND_COLOR, getStyleRegistry().getSimpleColor(textBackgroundColor()));
      editorCell.getStyle().putAll(style);
      // Completion on this cell offers values for propertyName itself rather than replacements for
      // a child node.
      editorCell.setSubstituteInfo(new SPropertySubstituteInfo(editorCell, property));
      this.setCellContext(editorCell);
      // Collects every attribute on the node that is a PropertyAttribute, then keeps only those
      // attached to propertyName. For example, if one attribute sits on propertyName and another
      // on a different property, only the first survives the filter.
      final Iterable<SNode> propertyAttributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(this.myNode), CONCEPTS.PropertyAttribute$Gb);
      final Iterable<SNode> currentPropertyAttributes = Sequence.fromIterable(propertyAttributes).where(new IWhereFilter<SNode>() {
        public boolean accept(SNode it) {
          // getProperty yields the property an attribute is attached to. Objects.equals compares
          // it with propertyName without failing on null.
          return Objects.equals(PropertyAttribute__BehaviorDescriptor.getProperty_id1avfQ4BBzOo.invoke(it), property);
        }
      });
      // When an attribute is attached to propertyName, the editor manager wraps the plain property
      // cell in that attribute's own cell. Otherwise the plain cell is returned unchanged.
      if (Sequence.fromIterable(currentPropertyAttributes).isNotEmpty()) {
        final EditorContext editorContext = getEditorContext();
        EditorManager manager = EditorManager.getInstanceFromContext(editorContext);
        // Only the first matching attribute is passed here, together with the already built
        // property cell as the cell it wraps.
        return manager.createNodeRoleAttributeCell(Sequence.fromIterable(currentPropertyAttributes).first(), AttributeKind.PROPERTY, editorCell);
      } else {
        return editorCell;
      }
    } finally {
      // Restores the factory context on every path, including the early return inside the if
      // branch.
      getCellFactory().popCellContext();
    }
  }

  private java.awt.Color textBackgroundColor() {
    // Returns white when the propertyImplementation child is an instance of
    // DefaultPropertyImplementation, which by isInstanceOf also covers its sub-concepts, and light
    // gray for any other implementation concept.
    return (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(getNode(), LINKS.propertyImplementation$jAz0), CONCEPTS.DefaultPropertyImplementation$g_) ? java.awt.Color.WHITE : java.awt.Color.LIGHT_GRAY);
  }

  private EditorCell createRefNode_1() {
    // Optional short description slot; it shows "<sdesc>" while the link is empty.
    SingleRoleCellProvider provider = new shortDescSingleRoleHandler_4odacb_c0(this.myNode, LINKS.shortDesc$YWpx, getEditorContext());
    return provider.createCell();
  }

  private EditorCell createRefNode_2() {
    // Optional long description slot; it shows "<ldesc>" while the link is empty.
    SingleRoleCellProvider provider = new longDescSingleRoleHandler_4odacb_d0(this.myNode, LINKS.longDesc$YXl_, getEditorContext());
    return provider.createCell();
  }

  private EditorCell createRefNode_3() {
    // Number format slot; it shows "<frmt>" while the link is empty.
    SingleRoleCellProvider provider = new numberFormatSingleRoleHandler_4odacb_e0(this.myNode, LINKS.numberFormat$f9xL, getEditorContext());
    return provider.createCell();
  }

  private EditorCell createRefNodeList_0() {
    // The handler builds one cell per propertyOption child, separated by commas, or a single
    // placeholder when the list is empty. The result is cast to a collection so it can receive a
    // cell id and role.
    AbstractCellListHandler handler = new propertyOptionListHandler_4odacb_f0(this.myNode, getEditorContext());
    EditorCell_Collection editorCell = (EditorCell_Collection)handler.createCells(new CellLayout_Horizontal(), false);
    editorCell.setCellId("refNodeList_propertyOption");
    // Takes the role from the handler, so the list's collection is identified with the
    // propertyOption link.
    editorCell.setSRole(handler.getElementSRole());
    return editorCell;
  }

  private EditorCell createRefNode_4() {
    // Documentation slot; it shows "<doc>" while the link is empty.
    SingleRoleCellProvider provider = new documentationSingleRoleHandler_4odacb_g0(this.myNode, LINKS.documentation$$3Dr, getEditorContext());
    return provider.createCell();
  }

  private EditorCell createConstant_1() {
    // Fixed "." text ending the row. It is not tied to any property or link.
    final EditorCell_Constant editorCell = new EditorCell_Constant(this.getEditorContext(), this.myNode, ".");
    editorCell.setCellId("Constant_4odacb_h0");
    Style style = new StyleImpl();
    // The stylesheet class writes its attributes into a fresh style, which is then merged into the
    // cell's own style.
    new ObjectFlowStyles_StyleSheet.O2DetailStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  /**
   * Owns the single child under the type link. createChildCell handles a present child and
   * createEmptyCell handles a missing one, and both go through installCellInfo so the custom type
   * menu is attached in either state.
   */
  private static class typeSingleRoleHandler_4odacb_a0 extends SingleRoleCellProvider {

    /**
     * The owner node holding the type link, not the child being shown.
     */
    @NotNull
    private SNode myNode;

    public typeSingleRoleHandler_4odacb_a0(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      this.myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    protected EditorCell createChildCell(final SNode child) {
      // Reuses the cell the update session builds for the child's own editor. Delete and Backspace
      // are then both bound to a smart delete of this child from the owner's type link.
      EditorCell editorCell = getUpdateSession().updateChildNodeCell(child);
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(getNode(), LINKS.type$56v0, child));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(getNode(), LINKS.type$56v0, child));
      installCellInfo(child, editorCell, false);
      return editorCell;
    }

    private void installCellInfo(final SNode child, EditorCell editorCell, boolean isEmpty) {
      // The substitute info is replaced only when the cell has none or only the default one, so a
      // menu set by the child's own editor is kept. The composite lists the custom type group
      // first and then the ordinary child substitutes, all in the context of replacing a Type
      // under the type link.
      if (editorCell.getSubstituteInfo() == null || editorCell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        editorCell.setSubstituteInfo(new CompositeSubstituteInfo(getEditorContext(), new AggregationCellContext(this.myNode, child, LINKS.type$56v0, CONCEPTS.Type$bu),
          new SubstituteInfoPartExt[]{new BusinessProperty_type_cellMenu_4odacb_a0a0(), new SChildSubstituteInfoPartEx(editorCell)}));
      }
      // Sets the role only when the cell has none yet, so a role already assigned to the child's
      // cell is not overwritten.
      if (editorCell.getSRole() == null) {
        editorCell.setSRole(LINKS.type$56v0);
      }
    }

    protected EditorCell createEmptyCell() {
      // While the placeholder is built, the node location points at the owner and the type link,
      // so menus on the empty cell know where a new child is inserted. The pop in the finally
      // block undoes both the push and this location.
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.type$56v0));
      try {
        final EditorCell editorCell = super.createEmptyCell();
        editorCell.setCellId("empty_type");
        // child is null because an empty slot has no node to replace. The menu still receives the
        // owner and the type link through its aggregation context.
        installCellInfo(null, editorCell, true);
        this.setCellContext(editorCell);
        return editorCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    protected String getNoTargetText() {
      // Placeholder text for the empty type slot.
      return "<no type>";
    }

    /**
     * Completion group for the type slot. Each parameter object is a complete, parentless type
     * node. Its presentation is the text matched against what the user types, and choosing it
     * inserts that node.
     */
    public static class BusinessProperty_type_cellMenu_4odacb_a0a0 extends AbstractCellMenuPart_ReplaceChild_Group {

      @Override
      protected List<?> createParameterObjects(final SNode node, SNode currentChild, SAbstractConcept defaultChildConcept, final EditorContext editorContext) {
        // Builds the candidate list anew on each call, in a fixed order: string, integer, one
        // status type per StatusDeclaration, one classifier type per Entity, then per ValueObject,
        // then per DTO, a list type, and four quoted types. Lookups use the owner's model and its
        // imports. Example: two entities and one status declaration give 2 + 1 + 2 + 1 + 4 = 10
        // entries.
        List<SNode> res = new ArrayList<SNode>();
        ListSequence.fromList(res).addElement(SNodeFactoryOperations.createNewNode(CONCEPTS.StringType$uX, null));
        ListSequence.fromList(res).addElement(SNodeFactoryOperations.createNewNode(CONCEPTS.IntegerType$7a, null));
        // Each status type is a new node whose status reference points at the declaration it
        // represents.
        ListSequence.fromList(SModelOperations.nodesIncludingImported(SNodeOperations.getModel(node), CONCEPTS.StatusDeclaration$of)).visitAll(new IVisitor<SNode>() {
          public void visit(SNode it) {
            SNode ct = SNodeFactoryOperations.createNewNode(CONCEPTS.StatusType$Mp, null);
            SLinkOperations.setTarget(ct, LINKS.status$PoDo, it);
            ListSequence.fromList(res).addElement(ct);
          }
        });
        // Entities, value objects and DTOs all become the same ClassifierType concept; they differ
        // only in the node the classifier reference points to.
        for (SNode it : ListSequence.fromList(SModelOperations.nodesIncludingImported(SNodeOperations.getModel(node), CONCEPTS.Entity$WP))) {
          SNode ct = SNodeFactoryOperations.createNewNode(CONCEPTS.ClassifierType$bL, null);
          SLinkOperations.setTarget(ct, LINKS.classifier$cxMr, it);
          ListSequence.fromList(res).addElement(ct);
        }
        for (SNode it : ListSequence.fromList(SModelOperations.nodesIncludingImported(SNodeOperations.getModel(node), CONCEPTS.ValueObject$bz))) {
          SNode ct = SNodeFactoryOperations.createNewNode(CONCEPTS.ClassifierType$bL, null);
          SLinkOperations.setTarget(ct, LINKS.classifier$cxMr, it);
          ListSequence.fromList(res).addElement(ct);
        }
        for (SNode it : ListSequence.fromList(SModelOperations.nodesIncludingImported(SNodeOperations.getModel(node), CONCEPTS.DTO$UE))) {
          SNode ct = SNodeFactoryOperations.createNewNode(CONCEPTS.ClassifierType$bL, null);
          SLinkOperations.setTarget(ct, LINKS.classifier$cxMr, it);
          ListSequence.fromList(res).addElement(ct);
        }
        // These five entries do not depend on the model's contents and always come after the
        // model-derived ones.
        ListSequence.fromList(res).addElement(SNodeFactoryOperations.createNewNode(CONCEPTS.ListType$LR, null));
        ListSequence.fromList(res).addElement(createLocalDateType());
        ListSequence.fromList(res).addElement(createDateTimeType());
        ListSequence.fromList(res).addElement(createBigDecimalType());
        ListSequence.fromList(res).addElement(createByteArrayType());
        return res;
      }

      /**
       * Returning true makes the menu call customCreateChildNode rather than create a node of
       * defaultChildConcept. The prepared candidate, with its reference already set, is what gets
       * inserted.
       */
      @Override
      protected boolean isCustomCreateChildNode() {
        return true;
      }

      /**
       * Returns the candidate node itself; nothing in this method copies it. The node's content
       * was fixed when createParameterObjects built it.
       */
      @Override
      protected SNode customCreateChildNode(Object _parameterObject, SNode node, SNode currentChild, SAbstractConcept defaultChildConcept, SModel model, EditorContext editorContext) {
        SNode parameterObject = (SNode)_parameterObject;
        return parameterObject;
      }

      /**
       * The matching text is the node's presentation, for example whatever a classifier type
       * presents for its referenced classifier.
       */
      @Override
      protected String getMatchingText(Object _parameterObject) {
        SNode parameterObject = (SNode)_parameterObject;
        return BaseConcept__BehaviorDescriptor.getPresentation_idhEwIMiw.invoke(parameterObject);
      }

      /**
       * The description column shows the node's detailed presentation, which can tell apart
       * entries whose matching texts look alike.
       */
      @Override
      protected String getDescriptionText(Object _parameterObject) {
        SNode parameterObject = (SNode)_parameterObject;
        return BaseConcept__BehaviorDescriptor.getDetailedPresentation_id22G2W3WJ92t.invoke(parameterObject);
      }

      /**
       * Describes this menu part for editor tooling. The pointer names the declaring editor node
       * by model and node id strings, and a null parameter is printed as "null".
       */
      @Override
      protected EditorMenuDescriptor getEditorMenuDescriptor(Object parameterObject) {
        return new EditorMenuDescriptorBase("replace child (group of custom actions) with parameter: " + (parameterObject == null ? "null" : parameterObject.toString()), new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "5770301300799048379"));
      }

      /**
       * Builds a detached baseLanguage ClassifierType and sets its classifier reference from a
       * stored reference string instead of a node. The node read from getResult before
       * setReference is the one returned, so the reference is set on that same instance.
       */
      private static SNode createLocalDateType() {
        SNode quotedNode_1 = null;
        SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
        quotedNode_1 = nb.getResult();
        nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "37fdf88a-1025-4d01-864a-0bf987f72e6f/java:org.joda.time(org.obdelor.manmap.runtime/)/~LocalDate");
        return quotedNode_1;
      }

      /**
       * Same construction as createLocalDateType; only the reference string differs.
       */
      private static SNode createDateTimeType() {
        SNode quotedNode_1 = null;
        SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
        quotedNode_1 = nb.getResult();
        nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "37fdf88a-1025-4d01-864a-0bf987f72e6f/java:org.joda.time(org.obdelor.manmap.runtime/)/~DateTime");
        return quotedNode_1;
      }

      /**
       * Same construction as createLocalDateType; only the reference string differs.
       */
      private static SNode createBigDecimalType() {
        SNode quotedNode_1 = null;
        SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
        quotedNode_1 = nb.getResult();
        nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
        return quotedNode_1;
      }

      /**
       * Builds a detached ArrayType and adds a new ByteType as its componentType child, giving a
       * byte-array type. After addChild the ByteType node belongs to the array node.
       */
      private static SNode createByteArrayType() {
        SNode quotedNode_1 = null;
        SNode quotedNode_2 = null;
        SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534760951L, "ArrayType"));
        quotedNode_1 = nb.getResult();
        SNodeBuilder nb1 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534604311L, "ByteType"));
        quotedNode_2 = nb1.getResult();
        quotedNode_1.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1070534760951L, 1070534760952L, "componentType"), quotedNode_2);
        return quotedNode_1;
      }
    }
  }

  /**
   * Same structure as the type handler, but with the stock menus: an empty-containment substitute
   * when the slot is empty and a child substitute when a child exists.
   */
  private static class shortDescSingleRoleHandler_4odacb_c0 extends SingleRoleCellProvider {

    @NotNull
    private SNode myNode;

    public shortDescSingleRoleHandler_4odacb_c0(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      this.myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    /**
     * Delete and Backspace both run a smart delete of this child from the owner's shortDesc link.
     */
    protected EditorCell createChildCell(final SNode child) {
      EditorCell editorCell = getUpdateSession().updateChildNodeCell(child);
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(getNode(), LINKS.shortDesc$YWpx, child));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(getNode(), LINKS.shortDesc$YWpx, child));
      installCellInfo(child, editorCell, false);
      return editorCell;
    }

    private void installCellInfo(final SNode child, EditorCell editorCell, boolean isEmpty) {
      // The isEmpty flag chooses the menu kind. Either way it is installed only if the cell has no
      // menu or only the default one.
      if (editorCell.getSubstituteInfo() == null || editorCell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        editorCell.setSubstituteInfo(isEmpty ? new SEmptyContainmentSubstituteInfo(editorCell) : new SChildSubstituteInfo(editorCell));
      }
      if (editorCell.getSRole() == null) {
        editorCell.setSRole(LINKS.shortDesc$YWpx);
      }
    }

    protected EditorCell createEmptyCell() {
      // The node location targets the owner's shortDesc link while the placeholder is built, and
      // the finally block restores the factory context.
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.shortDesc$YWpx));
      try {
        final EditorCell editorCell = super.createEmptyCell();
        editorCell.setCellId("empty_shortDesc");
        installCellInfo(null, editorCell, true);
        this.setCellContext(editorCell);
        return editorCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    protected String getNoTargetText() {
      return "<sdesc>";
    }
  }

  /**
   * Same structure as the shortDesc handler, applied to the longDesc link.
   */
  private static class longDescSingleRoleHandler_4odacb_d0 extends SingleRoleCellProvider {

    @NotNull
    private SNode myNode;

    public longDescSingleRoleHandler_4odacb_d0(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      this.myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    protected EditorCell createChildCell(final SNode child) {
      // Both keys remove this child from the longDesc link through a smart delete.
      EditorCell editorCell = getUpdateSession().updateChildNodeCell(child);
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(getNode(), LINKS.longDesc$YXl_, child));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(getNode(), LINKS.longDesc$YXl_, child));
      installCellInfo(child, editorCell, false);
      return editorCell;
    }

    private void installCellInfo(final SNode child, EditorCell editorCell, boolean isEmpty) {
      if (editorCell.getSubstituteInfo() == null || editorCell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        editorCell.setSubstituteInfo(isEmpty ? new SEmptyContainmentSubstituteInfo(editorCell) : new SChildSubstituteInfo(editorCell));
      }
      if (editorCell.getSRole() == null) {
        editorCell.setSRole(LINKS.longDesc$YXl_);
      }
    }

    protected EditorCell createEmptyCell() {
      // Points the node location at the longDesc link while the empty placeholder is created.
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.longDesc$YXl_));
      try {
        final EditorCell editorCell = super.createEmptyCell();
        editorCell.setCellId("empty_longDesc");
        installCellInfo(null, editorCell, true);
        this.setCellContext(editorCell);
        return editorCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    protected String getNoTargetText() {
      return "<ldesc>";
    }
  }

  /**
   * Same structure as the shortDesc handler, applied to the numberFormat link.
   */
  private static class numberFormatSingleRoleHandler_4odacb_e0 extends SingleRoleCellProvider {

    @NotNull
    private SNode myNode;

    public numberFormatSingleRoleHandler_4odacb_e0(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      this.myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    protected EditorCell createChildCell(final SNode child) {
      // Both keys remove this child from the numberFormat link through a smart delete.
      EditorCell editorCell = getUpdateSession().updateChildNodeCell(child);
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(getNode(), LINKS.numberFormat$f9xL, child));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(getNode(), LINKS.numberFormat$f9xL, child));
      installCellInfo(child, editorCell, false);
      return editorCell;
    }

    private void installCellInfo(final SNode child, EditorCell editorCell, boolean isEmpty) {
      if (editorCell.getSubstituteInfo() == null || editorCell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        editorCell.setSubstituteInfo(isEmpty ? new SEmptyContainmentSubstituteInfo(editorCell) : new SChildSubstituteInfo(editorCell));
      }
      if (editorCell.getSRole() == null) {
        editorCell.setSRole(LINKS.numberFormat$f9xL);
      }
    }

    protected EditorCell createEmptyCell() {
      // Points the node location at the numberFormat link while the empty placeholder is created.
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.numberFormat$f9xL));
      try {
        final EditorCell editorCell = super.createEmptyCell();
        editorCell.setCellId("empty_numberFormat");
        installCellInfo(null, editorCell, true);
        this.setCellContext(editorCell);
        return editorCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    protected String getNoTargetText() {
      return "<frmt>";
    }
  }

  /**
   * Shows the propertyOption children as a list of FieldOption nodes: one cell per element, a
   * comma between neighbours, and an editable "<opts>" placeholder when the list is empty.
   */
  private static class propertyOptionListHandler_4odacb_f0 extends RefNodeListHandler {

    @NotNull
    private SNode myNode;

    public propertyOptionListHandler_4odacb_f0(SNode ownerNode, EditorContext context) {
      super(context, false);
      this.myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    /**
     * The containment link whose children this handler lists.
     */
    public SContainmentLink getSLink() {
      return LINKS.propertyOption$7dlM;
    }

    /**
     * The concept this handler reports for list elements.
     */
    public SAbstractConcept getChildSConcept() {
      return CONCEPTS.FieldOption$$i;
    }

    @Override
    public EditorCell createNodeCell(final SNode elementNode) {
      EditorCell elementCell;
      elementCell = getUpdateSession().updateChildNodeCell(elementNode);
      this.installElementCellActions(elementNode, elementCell, false);
      return elementCell;
    }

    @Override
    public EditorCell createEmptyCell() {
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.propertyOption$7dlM));
      try {
        EditorCell emptyCell;
        emptyCell = createConstant_0();
        // With a null element node, only the empty-containment substitute can be installed,
        // because every other step in installElementCellActions requires a non-null node.
        this.installElementCellActions(null, emptyCell, true);
        this.setCellContext(emptyCell);
        return emptyCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    /**
     * A shared marker stored under the user-object keys below. Only whether it is present matters,
     * never its value.
     */
    private static final Object OBJ = new Object();

    /**
     * Each step is guarded by its own user-object flag on the cell, so running this again on the
     * same cell adds no second action or key map. The flags are set before the action, so a cell
     * counts as done once its step has run.
     */
    public void installElementCellActions(final SNode elementNode, final EditorCell elementCell, boolean isEmptyCell) {
      // Menu setup also requires the cell's menu to be absent or default, so a menu set by the
      // element's own editor survives.
      if (elementCell.getUserObject("element-cell-complete-set") == null && (elementCell.getSubstituteInfo() == null || elementCell.getSubstituteInfo() instanceof DefaultSubstituteInfo)) {
        elementCell.putUserObject("element-cell-complete-set", OBJ);
        elementCell.setSubstituteInfo(isEmptyCell ? new SEmptyContainmentSubstituteInfo(elementCell) : new SChildSubstituteInfo(elementCell));
      }
      if (elementCell.getUserObject("element-cell-delete-set") == null && elementNode != null) {
        elementCell.putUserObject("element-cell-delete-set", OBJ);
        // Delete removes the element forward and Backspace, below, removes it backward, so caret
        // movement after removal follows the key used.
        elementCell.setAction(CellActionType.DELETE, new CellAction_DeleteNode(elementNode, CellAction_DeleteNode.DeleteDirection.FORWARD));
      }
      if (elementCell.getUserObject("element-cell-backspace-set") == null && elementNode != null) {
        elementCell.putUserObject("element-cell-backspace-set", OBJ);
        elementCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode(elementNode, CellAction_DeleteNode.DeleteDirection.BACKWARD));
      }
      if (elementCell.getUserObject("element-cell-actions-set") == null && elementNode != null) {
        elementCell.putUserObject("element-cell-actions-set", OBJ);
        // The key map is given "," as the separator text used when editing this list.
        elementCell.addKeyMap(new RefNodeListHandlerElementKeyMap(this, ","));
      }
    }

    public EditorCell createSeparatorCell(SNode prevNode, SNode nextNode) {
      // The comma belongs to the owner node and cannot be selected. It sits tight against the
      // element on its left.
      EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), getNode(), ",");
      editorCell.setSelectable(false);
      Style style = new StyleImpl();
      style.set(StyleAttributes.LAYOUT_CONSTRAINT, "");
      style.set(StyleAttributes.PUNCTUATION_LEFT, true);
      editorCell.getStyle().putAll(style);
      // Delete and Backspace on a comma remove prevNode, the element before it. For example, in
      // "a, b" a key press on the comma removes a.
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteNode(prevNode, CellAction_DeleteNode.DeleteDirection.FORWARD));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode(prevNode, CellAction_DeleteNode.DeleteDirection.BACKWARD));
      return editorCell;
    }

    private EditorCell createConstant_0() {
      // The empty-list placeholder has empty text but is editable, so the user can type into it;
      // "<opts>" is shown until something is typed.
      final EditorCell_Constant editorCell = new EditorCell_Constant(this.getEditorContext(), this.myNode, "");
      editorCell.setCellId("Constant_4odacb_a5a");
      Style style = new StyleImpl();
      style.set(StyleAttributes.EDITABLE, true);
      editorCell.getStyle().putAll(style);
      editorCell.setDefaultText("<opts>");
      return editorCell;
    }
  }

  /**
   * Same structure as the shortDesc handler, applied to the documentation link.
   */
  private static class documentationSingleRoleHandler_4odacb_g0 extends SingleRoleCellProvider {

    @NotNull
    private SNode myNode;

    public documentationSingleRoleHandler_4odacb_g0(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      this.myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    protected EditorCell createChildCell(final SNode child) {
      // Both keys remove this child from the documentation link through a smart delete.
      EditorCell editorCell = getUpdateSession().updateChildNodeCell(child);
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(getNode(), LINKS.documentation$$3Dr, child));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(getNode(), LINKS.documentation$$3Dr, child));
      installCellInfo(child, editorCell, false);
      return editorCell;
    }

    private void installCellInfo(final SNode child, EditorCell editorCell, boolean isEmpty) {
      if (editorCell.getSubstituteInfo() == null || editorCell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        editorCell.setSubstituteInfo(isEmpty ? new SEmptyContainmentSubstituteInfo(editorCell) : new SChildSubstituteInfo(editorCell));
      }
      if (editorCell.getSRole() == null) {
        editorCell.setSRole(LINKS.documentation$$3Dr);
      }
    }

    protected EditorCell createEmptyCell() {
      getCellFactory().pushCellContext();
      // Points the node location at the documentation link while the empty placeholder is created.
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.documentation$$3Dr));
      try {
        final EditorCell editorCell = super.createEmptyCell();
        editorCell.setCellId("empty_documentation");
        installCellInfo(null, editorCell, true);
        this.setCellContext(editorCell);
        return editorCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    protected String getNoTargetText() {
      return "<doc>";
    }
  }

  /**
   * Handles for the containment and reference links used in this file, each built by
   * MetaAdapterFactory from numeric ids and a name and shared by all the builders and handlers
   * above.
   */
  private static final class LINKS {

    /*package*/ static final SContainmentLink type$56v0 = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ static final SReferenceLink status$PoDo = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4533072425307800381L, 6600213247848012755L, "status");
    /*package*/ static final SReferenceLink classifier$cxMr = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SContainmentLink propertyImplementation$jAz0 = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201372378714L, "propertyImplementation");
    /*package*/ static final SContainmentLink shortDesc$YWpx = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, 5770301300929026304L, "shortDesc");
    /*package*/ static final SContainmentLink longDesc$YXl_ = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, 5770301300929026308L, "longDesc");
    /*package*/ static final SContainmentLink numberFormat$f9xL = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, 6057399400731215414L, "numberFormat");
    /*package*/ static final SContainmentLink propertyOption$7dlM = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, 3674496190757459099L, "propertyOption");
    /*package*/ static final SContainmentLink documentation$$3Dr = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, 6287236659904683502L, "documentation");
  }

  /**
   * Concept handles used for instance checks, menu candidates and list elements, each built once
   * from numeric ids and a qualified name.
   */
  private static final class CONCEPTS {

    /*package*/ static final SConcept Type$bu = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068431790189L, "jetbrains.mps.baseLanguage.structure.Type");
    /*package*/ static final SConcept StringType$uX = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1225271177708L, "jetbrains.mps.baseLanguage.structure.StringType");
    /*package*/ static final SConcept IntegerType$7a = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534370425L, "jetbrains.mps.baseLanguage.structure.IntegerType");
    /*package*/ static final SConcept StatusDeclaration$of = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L, "org.obdelor.objectflow.structure.StatusDeclaration");
    /*package*/ static final SConcept StatusType$Mp = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307800381L, "org.obdelor.objectflow.structure.StatusType");
    /*package*/ static final SConcept ClassifierType$bL = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SConcept Entity$WP = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L, "org.obdelor.objectflow.structure.Entity");
    /*package*/ static final SConcept ValueObject$bz = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8009046666042261418L, "org.obdelor.objectflow.structure.ValueObject");
    /*package*/ static final SConcept DTO$UE = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5225022991485184063L, "org.obdelor.objectflow.structure.DTO");
    /*package*/ static final SConcept ListType$LR = MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1151688443754L, "jetbrains.mps.baseLanguage.collections.structure.ListType");
    /*package*/ static final SConcept PropertyAttribute$Gb = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049750L, "jetbrains.mps.lang.core.structure.PropertyAttribute");
    /*package*/ static final SConcept DefaultPropertyImplementation$g_ = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1201372606839L, "jetbrains.mps.baseLanguage.structure.DefaultPropertyImplementation");
    /*package*/ static final SConcept FieldOption$$i = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082375238L, "org.obdelor.manmap.structure.FieldOption");
  }

  /**
   * Handle for the property edited by the property cell.
   */
  private static final class PROPS {

    /*package*/ static final SProperty propertyName$DLW4 = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName");
  }
}
