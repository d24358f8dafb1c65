/*
 * Builds the editor for an OFXConfigEmpty node as a single constant cell with empty text.
 * createCell is the only entry point, and it creates a new cell on each call.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

class OFXConfigEmpty_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public OFXConfigEmpty_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return myNode;
  }

  EditorCell createCell() {
    return createConstant_0();
  }

  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(this.getEditorContext(), myNode, "");
    editorCell.setCellId("Constant_er52r5_a");
    // Marks this cell as the top cell of the node's editor, the cell that stands for the whole
    // node.
    editorCell.setBig(true);
    // Attaches the builder's cell context to the cell before it is returned.
    setCellContext(editorCell);
    // With no text and no default text, the cell shows nothing at all.
    editorCell.setDefaultText("");
    return editorCell;
  }
}
