/*
 * Puts a constant keyword cell and the editor of the tablename child into one collection cell,
 * using helpers inherited from ManmapEditorBuilderBase. The constructor only passes context and
 * node to that base.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of AdditionalTableName, one line with the alias "ADDITIONAL_TABLE_NAME" and
 * the children.
 */
class AdditionalTableName_EditorBuilder_a extends ManmapEditorBuilderBase {

  public AdditionalTableName_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Java evaluates arguments left to right, so the alias cell is built before the child cell.
    return createCollection("Collection_additionaltablename_a", createConstant("ADDITIONAL_TABLE_NAME", "Alias_additionaltablename"), createRefNode(LINKS.tablename, "tablename"));
  }

  /**
   * The link is keyed by numeric ids, with its name given alongside.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink tablename = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 6850547607504223631L, 6850547607504225197L, "tablename");
  }
}
