/*
 * Builds the editor for a RowMapperFieldRef node as a single reference cell that points at a row
 * mapper field, with no keyword.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of RowMapperFieldRef, one line with the reference targets.
 */
class RowMapperFieldRef_EditorBuilder_a extends ManmapEditorBuilderBase {

  public RowMapperFieldRef_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // A one-cell collection. The referenced node is shown here, but this node does not own it.
    return createCollection("Collection_rowmapperfieldref_a", createReference(LINKS.rowMapperField, "rowMapperField"));
  }

  /**
   * This is a reference link, not a containment: the target node belongs elsewhere and is only
   * pointed to.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink rowMapperField = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 8489315365185875648L, 8489315365185882444L, "rowMapperField");
  }
}
