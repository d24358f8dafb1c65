/*
 * Supplies the editor for an IModuleOption node; each call builds its cells through a new
 * IModuleOption_EditorBuilder_a given the editor context and node.
 */
package org.obdelor.dataux.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class IModuleOption_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new IModuleOption_EditorBuilder_a(editorContext, node).createCell();
  }
}
