/*
 * Produces the editor cell for an AdditionalTableReference node, returned for case 1 of
 * EditorAspectDescriptorImpl, by delegating to a builder.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class AdditionalTableReference_Editor extends DefaultNodeEditor {

  /**
   * Each call constructs a fresh builder for this context and node; the editor itself holds no
   * fields.
   */
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new AdditionalTableReference_EditorBuilder_a(editorContext, node).createCell();
  }
}
