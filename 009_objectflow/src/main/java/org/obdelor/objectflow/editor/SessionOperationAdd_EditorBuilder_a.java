/*
 * Composes a SessionOperationAdd editor from the constant text "session operation add" and two
 * child cells, one for operationCall and one for ex, in that order inside a single collection.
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
 * Builds the editor of SessionOperationAdd, one line with the alias "session operation add" and the
 * children.
 */
class SessionOperationAdd_EditorBuilder_a extends ManmapEditorBuilderBase {

  public SessionOperationAdd_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    return createCollection("Collection_sessionoperationadd_a",
        createConstant("session operation add", "Alias_sessionoperationadd"),
        createRefNode(LINKS.operationCall, "operationCall"),
        createRefNode(LINKS.ex, "ex"));
  }

  /**
   * Both links share concept id 5196923997523085572 and differ only in their link id; the field ex
   * keeps the short link name given in the last argument.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink operationCall = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5196923997523085572L, 3364325080894064531L, "operationCall");
    /*package*/ static final SContainmentLink ex = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5196923997523085572L, 594565203028725343L, "ex");
  }
}
