/*
 * Builds the editor cell for an IFOption node by passing the editor context and node to
 * IFOption_EditorBuilder_a and returning its createCell result.
 */
package org.obdelor.dataux.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class IFOption_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new IFOption_EditorBuilder_a(editorContext, node).createCell();
  }
}
