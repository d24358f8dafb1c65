/*
 * Creates the editor cell for a RepositoryInstanceMethodDeclaration node by passing the context
 * and node to a new builder and returning the cell.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class RepositoryInstanceMethodDeclaration_Editor extends DefaultNodeEditor {
  
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new RepositoryInstanceMethodDeclaration_EditorBuilder_a(editorContext, node).createCell();
  }
  
}
