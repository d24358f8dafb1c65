/*
 * Shows a SelectedList node as the fixed text "getSelectedObjects" followed by a cell for the
 * target of its object reference link.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of SelectedList, one line with the alias "getSelectedObjects" and the reference
 * target.
 */
class SelectedList_EditorBuilder_a extends ManmapEditorBuilderBase {

  public SelectedList_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    return createCollection("Collection_selectedlist_a",
        createConstant("getSelectedObjects", "Alias_selectedlist"),
        createReference(LINKS.object, "object"));
  }

  /**
   * This object link sits on concept id 8086154250676614081, while SelectedObject's link of the
   * same name sits on 8086154250676608576, so each builder needs its own handle even though the
   * names match.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink object = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 8086154250676614081L, 8086154250676614082L, "object");
  }
}
