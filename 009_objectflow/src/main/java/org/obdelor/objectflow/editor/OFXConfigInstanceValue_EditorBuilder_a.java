/*
 * Shows a config instance value as two owned children, name and then value, each in a single-child
 * cell. createCell has the shared base build both cells and groups them with createCollection. The
 * two handles in LINKS share one owning concept id and differ only in link id.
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
 * Builds the editor of OFXConfigInstanceValue, one line with the children.
 */
class OFXConfigInstanceValue_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OFXConfigInstanceValue_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // name is edited as a child node through createRefNode, so it is a full node and not a plain
    // text property.
    return createCollection("Collection_ofxconfiginstancevalue_a",
        createRefNode(LINKS.name, "name"),
        createRefNode(LINKS.value, "value"));
  }

  /**
   * Both are containment links of the same concept. Only the final number selects which one each
   * handle binds to.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink name = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 478945708937917661L, 478945708937917662L, "name");
    /*package*/ static final SContainmentLink value = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 478945708937917661L, 478945708937917664L, "value");
  }
}
