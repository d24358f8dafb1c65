package org.obdelor.manmap.editor;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of FieldOption: a constant with the concept name, as it has nothing else to
 * show.
 */
class FieldOption_EditorBuilder_a extends ManmapEditorBuilderBase {

  public FieldOption_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    return createCollection("Collection_fieldoption_a", createConstant("FieldOption", "Constant_fieldoption_a"));
  }
}
