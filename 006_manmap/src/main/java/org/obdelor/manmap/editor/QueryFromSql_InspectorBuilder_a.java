/*
 * Builds the inspector panel for a QueryFromSql node, with only the debugMe flag in a one-cell
 * collection.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the inspector of QueryFromSql, one line with the properties.
 */
class QueryFromSql_InspectorBuilder_a extends ManmapEditorBuilderBase {

  public QueryFromSql_InspectorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The collection id ends in _i, which keeps it apart from the main editor's collection.
    return createCollection("Collection_queryfromsql_i", createProperty(PROPS.debugMe, "debugMe"));
  }

  /**
   * The concept id matches the links in QueryFromSql_EditorBuilder_a but differs from the debugMe
   * handles of QueryFromMap and SaveWithMap, so each concept declares its own property with that
   * name.
   */
  private static final class PROPS {
    /*package*/ static final SProperty debugMe = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 4381394697191783829L, 4381394697191785949L, "debugMe");
  }
}
