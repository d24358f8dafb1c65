/*
 * Builds the cells for an ActionDesc node: one collection that wraps a single reference cell for
 * the command link.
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
 * Builds the editor of ActionDesc, one line with the reference target.
 */
class ActionDesc_EditorBuilder_a extends ManmapEditorBuilderBase {

  public ActionDesc_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The first use of the nested LINKS class triggers its initialisation, so the metamodel lookup
    // for command runs only when a cell is first built.
    return createCollection("Collection_actiondesc_a", createReference(LINKS.command, "command"));
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink command = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3887124829263830594L, 3887124829263830595L, "command");
  }
}
