/*
 * Shows a StatusType node as a collection holding one reference cell for its status link. That
 * link points at another node and does not own a child.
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
 * Builds the editor of StatusType, one line with the reference target.
 */
class StatusType_EditorBuilder_a extends ManmapEditorBuilderBase {

  public StatusType_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // createReference takes an SReferenceLink, so this cell stands for the node that status refers
    // to. The collection wraps it so that it has the same outer shape as the other builders.
    return createCollection("Collection_statustype_a", createReference(LINKS.status, "status"));
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink status = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4533072425307800381L, 6600213247848012755L, "status");
  }
}
