package org.obdelor.manmap.editor;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of SizeQuery, one line with the alias "size".
 */
class SizeQuery_EditorBuilder_a extends ManmapEditorBuilderBase {

  public SizeQuery_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    return createCollection("Collection_sizequery_a", createConstant("size", "Alias_sizequery"));
  }
}
