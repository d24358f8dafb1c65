/*
 * Produces the editor cell for an AutoidOption node, returned for case 2 of
 * EditorAspectDescriptorImpl, by delegating to a builder.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class AutoidOption_Editor extends DefaultNodeEditor {

  /**
   * A fresh builder per call means cells for different nodes never share builder state.
   */
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new AutoidOption_EditorBuilder_a(editorContext, node).createCell();
  }
}
