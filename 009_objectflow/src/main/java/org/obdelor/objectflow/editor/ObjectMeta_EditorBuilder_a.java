/*
 * Builds the editor cell for an object meta node, which shows only the fixed text "#Meta" and has
 * no editable parts.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of ObjectMeta, one line with the alias "#Meta".
 */
class ObjectMeta_EditorBuilder_a extends ManmapEditorBuilderBase {

  public ObjectMeta_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // A collection holding one constant cell. The second string names that cell.
    return createCollection("Collection_objectmeta_a", createConstant("#Meta", "Alias_objectmeta"));
  }
}
