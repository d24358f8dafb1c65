/*
 * Builds the inspector panel for a QueryFromMap node, which holds the two flags that the main
 * editor from QueryFromMap_EditorBuilder_a leaves out. createCell wraps the debugMe and readOnly
 * property cells in one collection. Its id ends in _i, while the main editor's ends in _a.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the inspector of QueryFromMap, one line with the properties.
 */
class QueryFromMap_InspectorBuilder_a extends ManmapEditorBuilderBase {

  public QueryFromMap_InspectorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Only property cells appear here; there are no keyword, reference or child cells.
    return createCollection("Collection_queryfrommap_i", createProperty(PROPS.debugMe, "debugMe"), createProperty(PROPS.readOnly, "readOnly"));
  }

  /**
   * Both properties carry the same concept id as the joinOption and queryOperation links in the
   * main editor builder.
   */
  private static final class PROPS {
    /*package*/ static final SProperty debugMe = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 774207833082573402L, 8660793628824932667L, "debugMe");
    /*package*/ static final SProperty readOnly = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 774207833082573402L, 3572493221071471725L, "readOnly");
  }
}
