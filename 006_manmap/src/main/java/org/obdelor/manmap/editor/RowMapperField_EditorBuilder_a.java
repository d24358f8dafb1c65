/*
 * Builds the editor for a RowMapperField node, with a keyword before the owned rowMapper child.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of RowMapperField, one line with the alias "row mapper" and the children.
 */
class RowMapperField_EditorBuilder_a extends ManmapEditorBuilderBase {

  public RowMapperField_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // createRefNode takes only the link, because rowMapper holds one child rather than a list.
    return createCollection("Collection_rowmapperfield_a", createConstant("row mapper", "Alias_rowmapperfield"), createRefNode(LINKS.rowMapper, "rowMapper"));
  }

  /**
   * This is a containment link, so the rowMapper node belongs to this field.
   * RowMapperFieldRef_EditorBuilder_a shows a reference named rowMapperField.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink rowMapper = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 2153030403787874161L, 2153030403787874164L, "rowMapper");
  }
}
