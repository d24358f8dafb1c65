/*
 * Supplies the cell-building steps that the per-concept builders combine. Each builder passes its
 * node to the constructor; its createCell then calls the helpers below and hands their cells to
 * createCollection, which wraps them in one horizontal collection. Properties and reference
 * targets are read straight from the node. Single and multiple children go to the two nested
 * handlers, which ask the editor's update session for each child's own cell and supply an empty
 * placeholder otherwise. Cell factory contexts are pushed and popped around each step that sets
 * property info or a node location, so those settings reach one cell only.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.lang.editor.cellProviders.RefNodeListHandler;
import jetbrains.mps.lang.editor.cellProviders.SingleRoleCellProvider;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Horizontal;
import jetbrains.mps.nodeEditor.cellProviders.AbstractCellListHandler;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.nodeEditor.cells.EditorCell_Property;
import jetbrains.mps.nodeEditor.cells.SPropertyAccessor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.menus.transformation.SNodeLocation;
import jetbrains.mps.openapi.editor.menus.transformation.SPropertyInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The cells the plain editor builders of the manmap, objectflow and dataux languages are made of: a horizontal collection holding constants
 * (aliases), property cells, one cell per reference showing the target, and the cells of the
 * children, one per single child and a list per multiple role.
 */
public abstract class ManmapEditorBuilderBase extends AbstractEditorBuilder {

  /**
   * The node whose editor is built; every cell the helpers make is bound to it.
   */
  @NotNull
  private SNode myNode;

  public ManmapEditorBuilderBase(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    this.myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return myNode;
  }

  /**
   * The node's own top-level cell, holding the given cells in order.
   */
  protected EditorCell createCollection(String cellId, EditorCell... cells) {
    final EditorCell_Collection editorCell = new EditorCell_Collection(this.getEditorContext(), this.myNode, new CellLayout_Horizontal());
    editorCell.setCellId(cellId);
    // Marking the collection big makes it the cell that stands for the node itself, not a part
    // inside it.
    editorCell.setBig(true);
    this.setCellContext(editorCell);
    // Cells are added in argument order, so the first argument shows leftmost. With no arguments
    // the collection is empty.
    for (EditorCell cell : cells) {
      editorCell.addEditorCell(cell);
    }
    return editorCell;
  }

  protected EditorCell createConstant(String text, String cellId) {
    final EditorCell_Constant editorCell = new EditorCell_Constant(this.getEditorContext(), this.myNode, text);
    editorCell.setCellId(cellId);
    // An empty default text leaves nothing visible if the given text is null.
    editorCell.setDefaultText("");
    return editorCell;
  }

  protected EditorCell createProperty(SProperty property, String name) {
    // The push here and the pop in finally keep the property info set below from reaching cells
    // built after this one, even when creation throws.
    getCellFactory().pushCellContext();
    try {
      getCellFactory().setPropertyInfo(new SPropertyInfo(this.myNode, property));
      final EditorCell_Property editorCell = EditorCell_Property.create(this.getEditorContext(), new SPropertyAccessor(this.myNode, property, false, false), this.myNode);
      editorCell.setDefaultText("<no " + name + ">");
      // For name "readOnly" the id is "property_readOnly" and the empty text is "<no readOnly>".
      editorCell.setCellId("property_" + name);
      this.setCellContext(editorCell);
      return editorCell;
    } finally {
      getCellFactory().popCellContext();
    }
  }

  /**
   * The target of the reference, shown by its presentation, or "<no role>" while unset.
   */
  protected EditorCell createReference(SReferenceLink link, String name) {
    SNode target = SLinkOperations.getTarget(this.myNode, link);
    // A null target gives null text, so the "<no name>" default shows. Otherwise the target's
    // presentation is taken once, when the cell is built, and a later retarget shows only after a
    // rebuild.
    final EditorCell_Constant editorCell = new EditorCell_Constant(this.getEditorContext(), this.myNode, (target == null ? null : "" + SNodeOperations.present(target)));
    editorCell.setCellId("ReferencePresentation_" + name);
    editorCell.setDefaultText("<no " + name + ">");
    return editorCell;
  }

  protected EditorCell createRefNode(SContainmentLink link, String name) {
    // The provider returns either the child's own cell or its empty placeholder.
    return new ChildCellProvider(this.myNode, link, name, getEditorContext()).createCell();
  }

  protected EditorCell createRefNodeList(SContainmentLink link, SAbstractConcept childConcept, String name) {
    AbstractCellListHandler handler = new ChildListHandler(this.myNode, link, childConcept, name, getEditorContext());
    // The cast relies on createCells returning a collection cell for the list.
    EditorCell_Collection editorCell = (EditorCell_Collection) handler.createCells(new CellLayout_Horizontal(), false);
    editorCell.setCellId("refNodeList_" + name);
    // Setting the element role from the handler ties the list cell to the child role it shows.
    editorCell.setSRole(handler.getElementSRole());
    return editorCell;
  }

  /**
   * The editor of the single child in the role, or an empty "<no role>" cell.
   */
  private static class ChildCellProvider extends SingleRoleCellProvider {
    @NotNull
    private SNode myNode;
    /**
     * Role whose child is shown; it also fixes the location of the empty cell.
     */
    private SContainmentLink myLink;
    private String myName;

    ChildCellProvider(SNode ownerNode, SContainmentLink containmentLink, String name, EditorContext context) {
      super(containmentLink, context);
      this.myNode = ownerNode;
      this.myLink = containmentLink;
      this.myName = name;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    protected EditorCell createChildCell(final SNode child) {
      // The update session builds the child's own editor cell, so each child concept keeps its own
      // layout.
      return getUpdateSession().updateChildNodeCell(child);
    }

    protected EditorCell createEmptyCell() {
      getCellFactory().pushCellContext();
      // Tells the cell factory which parent and role the empty cell stands for, while it is built.
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), myLink));
      try {
        final EditorCell editorCell = super.createEmptyCell();
        // For example, role "tableName" gives id "empty_tableName".
        editorCell.setCellId("empty_" + myName);
        this.setCellContext(editorCell);
        return editorCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    protected String getNoTargetText() {
      // Text of the empty single-child cell, for example "<no operand>".
      return "<no " + myName + ">";
    }
  }

  /**
   * The editors of the children in the role, one after the other, or an empty "<no role>" cell.
   */
  private static class ChildListHandler extends RefNodeListHandler {
    @NotNull
    private SNode myNode;
    private SContainmentLink myLink;
    private SAbstractConcept myChildConcept;
    private String myName;

    ChildListHandler(SNode ownerNode, SContainmentLink link, SAbstractConcept childConcept, String name, EditorContext context) {
      super(context, false);
      this.myNode = ownerNode;
      this.myLink = link;
      this.myChildConcept = childConcept;
      this.myName = name;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    /**
     * Role and concept read by the inherited list code; for tableOption the concept is
     * ITableOption.
     */
    public SContainmentLink getSLink() {
      return myLink;
    }

    public SAbstractConcept getChildSConcept() {
      return myChildConcept;
    }

    @Override
    public EditorCell createNodeCell(final SNode elementNode) {
      // As in the single-child case, each element is drawn by its own editor through the update
      // session.
      return getUpdateSession().updateChildNodeCell(elementNode);
    }

    @Override
    public EditorCell createEmptyCell() {
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), myLink));
      try {
        // Unlike ChildCellProvider, this builds its own empty constant rather than the inherited
        // one. The constant shows "<no name>" when the role has no children.
        final EditorCell_Constant emptyCell = new EditorCell_Constant(getEditorContext(), getNode(), "");
        emptyCell.setCellId("empty_" + myName);
        emptyCell.setDefaultText("<no " + myName + ">");
        this.setCellContext(emptyCell);
        return emptyCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }
  }
}
