/*
 * Renders a TranslatedStringLiteral node by delegating to a new builder for every call; the
 * builder holds the context and node.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class TranslatedStringLiteral_Editor extends DefaultNodeEditor {

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new TranslatedStringLiteral_EditorBuilder_a(editorContext, node).createCell();
  }
}
