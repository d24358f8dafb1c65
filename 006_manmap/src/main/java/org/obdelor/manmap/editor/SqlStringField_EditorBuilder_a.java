/*
 * Builds the editor for a SqlStringField node, with a keyword before the owned sqlString child.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of SqlStringField, one line with the alias "sql string" and the children.
 */
class SqlStringField_EditorBuilder_a extends ManmapEditorBuilderBase {

  public SqlStringField_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // createRefNode takes only the link, because sqlString holds one child.
    return createCollection("Collection_sqlstringfield_a", createConstant("sql string", "Alias_sqlstringfield"), createRefNode(LINKS.sqlString, "sqlString"));
  }

  /**
   * This sqlString link has a different concept id from the one in QueryFromSql_EditorBuilder_a,
   * so the two concepts each declare their own link with this name.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink sqlString = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 2153030403787864429L, 2153030403787864432L, "sqlString");
  }
}
