/*
 * Editor for NoKeyMapperFieldRef that builds the main cell with
 * NoKeyMapperFieldRef_EditorBuilder_a; unlike MappingReference_Editor, it defines no inspector
 * cell.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class NoKeyMapperFieldRef_Editor extends DefaultNodeEditor {

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new NoKeyMapperFieldRef_EditorBuilder_a(editorContext, node).createCell();
  }
}
