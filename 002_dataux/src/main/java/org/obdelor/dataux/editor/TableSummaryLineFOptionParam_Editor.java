/*
 * Supplies the editor for TableSummaryLineFOptionParam nodes: each createEditorCell call makes a
 * new TableSummaryLineFOptionParam_EditorBuilder_a for the context and node and returns the
 * resulting cell.
 */
package org.obdelor.dataux.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class TableSummaryLineFOptionParam_Editor extends DefaultNodeEditor {
  public TableSummaryLineFOptionParam_Editor() {
  }

  public EditorCell createEditorCell(EditorContext context, SNode node) {
    return new TableSummaryLineFOptionParam_EditorBuilder_a(context, node).createCell();
  }
}
