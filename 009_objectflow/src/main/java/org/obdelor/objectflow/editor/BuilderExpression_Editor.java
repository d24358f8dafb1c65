/*
 * Supplies the editor for BuilderExpression nodes. Each call creates a new
 * BuilderExpression_EditorBuilder_a for the context and node, then returns the cell it makes.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class BuilderExpression_Editor extends DefaultNodeEditor {

  public BuilderExpression_Editor() {
    super();
  }

  public EditorCell createEditorCell(final EditorContext editorContext, final SNode node) {
    return new BuilderExpression_EditorBuilder_a(editorContext, node).createCell();
  }
}
