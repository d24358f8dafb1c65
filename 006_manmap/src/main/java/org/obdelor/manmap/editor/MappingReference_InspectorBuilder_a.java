/*
 * Builds the inspector of a mapping reference, a single line with its option and onNewLine
 * property cells. The reference targets stay in the main editor built by
 * MappingReference_EditorBuilder_a.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the inspector of MappingReference, one line with the properties.
 */
class MappingReference_InspectorBuilder_a extends ManmapEditorBuilderBase {

  public MappingReference_InspectorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The collection id ends in "_i", which keeps it apart from the main editor's
    // "Collection_mappingreference_a". The property cells get ids "property_option" and
    // "property_onNewLine".
    return createCollection("Collection_mappingreference_i", createProperty(PROPS.option, "option"), createProperty(PROPS.onNewLine, "onNewLine"));
  }

  private static final class PROPS {
    /*package*/ static final SProperty option = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 1974135804380344167L, 8771400347576083753L, "option");
    /*package*/ static final SProperty onNewLine = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 1974135804380344167L, 4042330433291774728L, "onNewLine");
  }
}
