/*
 * Places the AUTOID keyword before the editor of the sequenceName child in one collection, built
 * by ManmapEditorBuilderBase helpers. The constructor only forwards context and node.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of AutoidOption, one line with the alias "AUTOID" and the children.
 */
class AutoidOption_EditorBuilder_a extends ManmapEditorBuilderBase {

  public AutoidOption_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // sequenceName is a containment link, so its cell is a child editor built by createRefNode
    // rather than a reference cell.
    return createCollection("Collection_autoidoption_a", createConstant("AUTOID", "Alias_autoidoption"), createRefNode(LINKS.sequenceName, "sequenceName"));
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink sequenceName = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 774207833082557394L, 774207833082557396L, "sequenceName");
  }
}
