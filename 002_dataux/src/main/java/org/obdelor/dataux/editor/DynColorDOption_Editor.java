/*
 * Editor for the DynColorDOption concept: it builds each node's cell with a new
 * DynColorDOption_EditorBuilder_a for the given context and node.
 */
package org.obdelor.dataux.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class DynColorDOption_Editor extends DefaultNodeEditor  {
  public EditorCell createEditorCell(EditorContext context, SNode node) {
    return new DynColorDOption_EditorBuilder_a(context, node).createCell();
  }
}
