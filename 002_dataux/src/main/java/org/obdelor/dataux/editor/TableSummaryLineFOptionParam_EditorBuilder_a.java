/*
 * Builds the editor cell for a TableSummaryLineFOptionParam node, which shows only the fixed text
 * allObjects.
 */
package org.obdelor.dataux.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of TableSummaryLineFOptionParam, one line with the alias, properties, references and children.
 */
class TableSummaryLineFOptionParam_EditorBuilder_a extends ManmapEditorBuilderBase {

  public TableSummaryLineFOptionParam_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The collection wraps just this constant, so the node has nothing editable in this editor.
    return createCollection("Collection_tablesummarylinefoptionparam_a",
        createConstant("allObjects", "Constant_tablesummarylinefoptionparam_0"));
  }
}
