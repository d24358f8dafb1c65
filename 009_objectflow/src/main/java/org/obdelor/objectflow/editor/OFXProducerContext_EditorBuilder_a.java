/*
 * Produces the editor cell for a producer context: a collection with the keytype child followed by
 * the runCommand child, with no label.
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
 * Builds the editor of OFXProducerContext, one line with the children.
 */
class OFXProducerContext_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OFXProducerContext_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // keytype is created before runCommand; unlike the consumer context, this context holds its
    // run command directly and not through a list of call contexts.
    return createCollection("Collection_ofxproducercontext_a",
        createRefNode(LINKS.keytype, "keytype"),
        createRefNode(LINKS.runCommand, "runCommand"));
  }

  /**
   * Both links share their first three ids; this runCommand is a distinct handle from the
   * runCommand link of the consumer call context.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink keytype = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4503841283132804488L, 4503841283132810246L, "keytype");
    /*package*/ static final SContainmentLink runCommand = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4503841283132804488L, 4503841283132806111L, "runCommand");
  }
}
