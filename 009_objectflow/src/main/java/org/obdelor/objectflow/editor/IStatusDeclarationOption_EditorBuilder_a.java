/*
 * Turns the node into one collection that holds just a constant cell. Both parts come from factory
 * methods inherited from the shared base, which also receives the context and node from the
 * constructor.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of IStatusDeclarationOption, one line with an empty cell.
 */
class IStatusDeclarationOption_EditorBuilder_a extends ManmapEditorBuilderBase {

  public IStatusDeclarationOption_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The constant's text and its cell id are the only content, so nothing stored on the node
    // appears in this editor.
    return createCollection("Collection_istatusdeclarationoption_a",
        createConstant("", "Constant_istatusdeclarationoption"));
  }
}
