/*
 * Produces the editor cell for a consumer command-call context: a collection with no label,
 * holding the runCommand child followed by the ifClause child.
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
 * Builds the editor of OFXConsumerCmdCallContext, one line with the children.
 */
class OFXConsumerCmdCallContext_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OFXConsumerCmdCallContext_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Both are single children; the list of these contexts is built by OFXConsumerContext's
    // builder, which names this concept as its entry type.
    return createCollection("Collection_ofxconsumercmdcallcontext_a",
        createRefNode(LINKS.runCommand, "runCommand"),
        createRefNode(LINKS.ifClause, "ifClause"));
  }

  /**
   * Both links share their first three ids, and the third matches the id that
   * OFXConsumerContext_EditorBuilder_a passes for the OFXConsumerCmdCallContext concept.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink runCommand = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 2334746899962967389L, 2334746899962967551L, "runCommand");
    /*package*/ static final SContainmentLink ifClause = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 2334746899962967389L, 3603622341550944502L, "ifClause");
  }
}
