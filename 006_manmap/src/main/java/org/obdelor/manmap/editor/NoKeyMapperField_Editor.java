/*
 * Supplies the editor cell for a NoKeyMapperField node by passing the context and node to a new
 * builder and returning the cell it creates.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class NoKeyMapperField_Editor extends DefaultNodeEditor {
  
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new NoKeyMapperField_EditorBuilder_a(editorContext, node).createCell();
  }
  
}
