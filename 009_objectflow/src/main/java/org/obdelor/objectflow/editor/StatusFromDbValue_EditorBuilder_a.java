/*
 * Combines the constant "fromDbValue" with the child cell of the param containment link into one
 * collection for a StatusFromDbValue node.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of StatusFromDbValue, one line with the alias "fromDbValue" and the children.
 */
class StatusFromDbValue_EditorBuilder_a extends ManmapEditorBuilderBase {

  public StatusFromDbValue_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The constant is evaluated first, then the param cell.
    return createCollection("Collection_statusfromdbvalue_a",
        createConstant("fromDbValue", "Alias_statusfromdbvalue"),
        createRefNode(LINKS.param, "param"));
  }

  /**
   * MetaAdapterFactory takes the language id pair first, then concept id 1410203836822400481, then
   * link id 8292887433944249825, with "param" as the link name.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink param = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1410203836822400481L, 8292887433944249825L, "param");
  }
}
