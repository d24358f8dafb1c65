/*
 * Builds a ProblemMessage node's editor as its problem child cell followed by its instance child
 * cell, with no constant text or property.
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
 * Builds the editor of ProblemMessage, one line with the children.
 */
class ProblemMessage_EditorBuilder_a extends ManmapEditorBuilderBase {

  public ProblemMessage_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Both cells are child cells, so the collection holds only nodes the message owns.
    return createCollection("Collection_problemmessage_a",
        createRefNode(LINKS.problem, "problem"),
        createRefNode(LINKS.instance, "instance"));
  }

  /**
   * Both containment links are keyed under the same language pair and concept id, and their names
   * match the cell ids passed in createCell.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink problem = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615582330252L, 5788629615582331966L, "problem");
    /*package*/ static final SContainmentLink instance = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615582330252L, 5788629615582331968L, "instance");
  }
}
