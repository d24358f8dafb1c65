/*
 * Returns a collection with one constant cell whose text is the empty string, reusing the
 * collection id "Collection_service_a" that Service_EditorBuilder_a also passes.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the inspector of Service, one line with an empty cell.
 */
class Service_InspectorBuilder_a extends ManmapEditorBuilderBase {

  public Service_InspectorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    return createCollection("Collection_service_a", createConstant("", "Constant_service"));
  }
}
