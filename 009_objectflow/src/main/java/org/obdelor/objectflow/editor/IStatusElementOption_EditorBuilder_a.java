/*
 * Builds a collection that holds only one constant cell, through the inherited base helpers. The
 * constructor hands the context and node to the base, and createCell later reads nothing else from
 * the node.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of IStatusElementOption, one line with an empty cell.
 */
class IStatusElementOption_EditorBuilder_a extends ManmapEditorBuilderBase {

  public IStatusElementOption_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The collection id and the constant's cell id are the only strings that set this editor apart
    // from the other option builders that share the same shape.
    return createCollection("Collection_istatuselementoption_a",
        createConstant("", "Constant_istatuselementoption"));
  }
}
