/*
 * Builds the cell tree for an OverWriteAutoIdOption node. createCell joins three cells into one
 * collection: a fixed keyword, a cell that points at the referenced field mapping, and a cell that
 * holds the sequenceName child. The two link handles it passes in come from the nested LINKS
 * holder, which resolves them through MetaAdapterFactory the first time the holder class is used.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of OverWriteAutoIdOption, one line with the alias "OVERWRITE_AUTOID", the
 * reference targets and the children.
 */
class OverWriteAutoIdOption_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OverWriteAutoIdOption_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Java evaluates these arguments left to right, so the keyword cell is built before the
    // fieldMapping and sequenceName cells.
    return createCollection("Collection_overwriteautoidoption_a", createConstant("OVERWRITE_AUTOID", "Alias_overwriteautoidoption"), createReference(LINKS.fieldMapping, "fieldMapping"), createRefNode(LINKS.sequenceName, "sequenceName"));
  }

  /**
   * Both links share the language and concept ids and differ only in the link id. fieldMapping is
   * a reference, so its target is owned elsewhere; sequenceName is a containment, so this node
   * owns the child.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink fieldMapping = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 3551693089219933861L, 3551693089219933862L, "fieldMapping");
    /*package*/ static final SContainmentLink sequenceName = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 3551693089219933861L, 3551693089234283845L, "sequenceName");
  }
}
