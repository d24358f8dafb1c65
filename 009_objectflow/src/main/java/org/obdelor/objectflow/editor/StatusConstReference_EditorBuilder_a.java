/*
 * Builds a StatusConstReference editor from the constant ".<status>", the child cell of the
 * operation containment link, and a cell for the status reference target, in that order.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of StatusConstReference, one line with the alias ".<status>", the children and
 * the reference target.
 */
class StatusConstReference_EditorBuilder_a extends ManmapEditorBuilderBase {

  public StatusConstReference_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The angle brackets are part of the literal text passed to createConstant.
    return createCollection("Collection_statusconstreference_a",
        createConstant(".<status>", "Alias_statusconstreference"),
        createRefNode(LINKS.operation, "operation"),
        createReference(LINKS.status, "status"));
  }

  /**
   * Both links are declared on concept id 4533072425307838443; operation is a containment link
   * holding a child owned by the node, while status is a reference link to a node elsewhere.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink operation = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, 1410203836819592831L, "operation");
    /*package*/ static final SReferenceLink status = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, 4533072425307838444L, "status");
  }
}
