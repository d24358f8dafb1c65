/*
 * Produces the editor cell for an EmbeddedMapping node, returned for case 4 of
 * EditorAspectDescriptorImpl, by delegating to a builder.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class EmbeddedMapping_Editor extends DefaultNodeEditor {

  /**
   * A new builder per call, built from the given context and node.
   */
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new EmbeddedMapping_EditorBuilder_a(editorContext, node).createCell();
  }
}
