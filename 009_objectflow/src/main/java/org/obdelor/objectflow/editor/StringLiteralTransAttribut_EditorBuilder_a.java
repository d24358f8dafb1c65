/*
 * Builds the editor for a StringLiteralTransAttribut attached to a node: the attributed node's own
 * cell, then a small constant "t" marker, inside an indented collection. createCell is the entry
 * point; the collection asks for its two children in display order.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.nodeEditor.EditorManager;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.openapi.editor.update.AttributeKind;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

/*package*/ class StringLiteralTransAttribut_EditorBuilder_a extends AbstractEditorBuilder {

  /**
   * The attribute node being rendered; every cell built here is bound to it.
   */
  @NotNull
  private SNode myNode;

  public StringLiteralTransAttribut_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    this.myNode = node;
  }

  @NotNull
  @Override
  public SNode getNode() {
    return myNode;
  }

  EditorCell createCell() {
    return createCollection_0();
  }

  private EditorCell createCollection_0() {
    EditorCell_Collection editorCell = new EditorCell_Collection(this.getEditorContext(), this.myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_evr95o_a");
    editorCell.setBig(true);
    // The cell context is set on the collection before the children are created and added.
    this.setCellContext(editorCell);
    editorCell.addEditorCell(createAttributedNodeCell_0());
    editorCell.addEditorCell(createConstant_0());
    return editorCell;
  }

  private EditorCell createAttributedNodeCell_0() {
    EditorManager.getInstanceFromContext(getEditorContext());
    // Reuses the cell the update session already built for the node carrying this attribute, so
    // that content shows unchanged to the left of the marker.
    EditorCell editorCell = (EditorCell) this.getUpdateSession().getAttributedCell(AttributeKind.NODE, this.myNode);
    return editorCell;
  }

  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(this.getEditorContext(), this.myNode, "t");
    editorCell.setCellId("Constant_evr95o_b0");
    Style style = new StyleImpl();
    new ObjectFlowStyles_StyleSheet.O2SmallInfoStyleClass(this).apply(style, editorCell);
    // Drops the gap on the left so "t" sits right against the attributed cell; this is added on
    // top of the O2SmallInfo style applied just before.
    style.set(StyleAttributes.PUNCTUATION_LEFT, true);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }
}
