/*
 * A ComponentsScanning node is rendered as a collection that wraps one constant cell, so none of
 * the node's properties, references or children get a cell of their own here.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of ComponentsScanning, one line with the alias "Component Scanning".
 */
class ComponentsScanning_EditorBuilder_a extends ManmapEditorBuilderBase {

  public ComponentsScanning_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // createCell is package-private, so only classes in this package can ask this builder for its
    // cells.
    return createCollection("Collection_componentsscanning_a",
        createConstant("Component Scanning", "Alias_componentsscanning"));
  }
}
