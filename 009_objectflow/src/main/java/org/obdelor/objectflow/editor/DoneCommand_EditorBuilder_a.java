/*
 * A DoneCommand node is rendered as a collection holding one constant cell with the text done, and
 * no property, reference or child of the node gets a cell, so no holder classes of handles are
 * needed.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of DoneCommand, one line with the alias "done".
 */
class DoneCommand_EditorBuilder_a extends ManmapEditorBuilderBase {

  public DoneCommand_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    return createCollection("Collection_donecommand_a", createConstant("done", "Alias_donecommand"));
  }
}
