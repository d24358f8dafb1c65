/*
 * Supplies the editor for ApiOperation nodes by delegating cell creation to a new
 * ApiOperation_EditorBuilder_a for the given node.
 */
package org.obdelor.dataux.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class ApiOperation_Editor extends DefaultNodeEditor {

  public EditorCell createEditorCell(EditorContext editorContext, final SNode node) {
    return new ApiOperation_EditorBuilder_a(editorContext, node).createCell();
  }
}
