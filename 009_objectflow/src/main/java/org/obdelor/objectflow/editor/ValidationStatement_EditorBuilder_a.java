/*
 * Shows a ValidationStatement node as the word "validation" followed by its statements child.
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
 * Builds the editor of ValidationStatement, one line with the alias "validation" and the children.
 */
class ValidationStatement_EditorBuilder_a extends ManmapEditorBuilderBase {

  public ValidationStatement_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // statements goes through createRefNode, the single-child factory, and not through
    // createRefNodeList, so the link is laid out as one child node.
    return createCollection("Collection_validationstatement_a",
        createConstant("validation", "Alias_validationstatement"),
        createRefNode(LINKS.statements, "statements"));
  }

  /**
   * The link is found by its ids, and the trailing string is the name carried along with them.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink statements = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 2252697316673436458L, 2252697316673436459L, "statements");
  }
}
