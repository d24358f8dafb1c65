/*
 * Builds a ColorStatusElemOption node's cells as a collection of a "COLOR" keyword followed by the
 * cell for its single colorRef child.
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
 * Builds the editor of ColorStatusElemOption, one line with the alias "COLOR" and the children.
 */
class ColorStatusElemOption_EditorBuilder_a extends ManmapEditorBuilderBase {

  public ColorStatusElemOption_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // colorRef is a containment link, so it goes through createRefNode and the child node is drawn
    // by its own editor, not as a reference target.
    return createCollection("Collection_colorstatuselemoption_a",
        createConstant("COLOR", "Alias_colorstatuselemoption"),
        createRefNode(LINKS.colorRef, "colorRef"));
  }

  /**
   * The link is created once, on first use of LINKS, and its third argument ties it to
   * ColorStatusElemOption.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink colorRef = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1707086779732260968L, 4862154259428333129L, "colorRef");
  }
}
