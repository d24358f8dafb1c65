/*
 * Supplies the editor for a node by building its cell tree with
 * TableSummaryLineFOption_EditorBuilder_a, creating a fresh builder on each call.
 */
package org.obdelor.dataux.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class TableSummaryLineFOption_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new TableSummaryLineFOption_EditorBuilder_a(editorContext, node).createCell();
  }
}
