/*
 * Produces the editor cell for an AdditionalTableName node, the editor returned for case 0 of
 * EditorAspectDescriptorImpl, by delegating to a builder.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class AdditionalTableName_Editor extends DefaultNodeEditor {

  /**
   * A new builder is made on every call with the given context and node, so no state carries over
   * between calls.
   */
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new AdditionalTableName_EditorBuilder_a(editorContext, node).createCell();
  }
}
