/*
 * Builds the one-row editor cell for a fail-in test node. A "FAIL IN" keyword is followed by a
 * child slot and a reference cell, so the row mixes an owned child with a link to a node held
 * elsewhere. Both link handles are created once in the static LINKS holder.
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
 * Builds the editor of OFXTestFailInAttribue, one line with the alias "FAIL IN", the children and
 * the reference target.
 */
class OFXTestFailInAttribue_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OFXTestFailInAttribue_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The order is keyword, then the "contains" child, then the "classifier" reference.
    // createRefNode shows an owned child, and createReference shows a link target.
    return createCollection("Collection_ofxtestfailinattribue_a",
        createConstant("FAIL IN", "Alias_ofxtestfailinattribue"),
        createRefNode(LINKS.contains, "contains"),
        createReference(LINKS.classifier, "classifier"));
  }

  /**
   * Both links share the first three factory arguments, so they belong to one concept. "contains"
   * is a containment link and "classifier" is a reference link, which is why two handle types are
   * imported.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink contains = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8113764509537711426L, 8113764509540567394L, "contains");
    /*package*/ static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 8113764509537711426L, 8113764509539932973L, "classifier");
  }
}
