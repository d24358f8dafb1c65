/*
 * Composes a PushObject node's editor cell by handing two sub-cells to the inherited
 * createCollection: a constant holding "pushSelection", then the cell for whatever sits in the exp
 * containment link, which LINKS resolves through MetaAdapterFactory.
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
 * Builds the editor of PushObject, one line with the alias "pushSelection" and the children.
 */
class PushObject_EditorBuilder_a extends ManmapEditorBuilderBase {

  public PushObject_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Arguments are evaluated left to right, so the constant cell is built before the exp child
    // cell.
    return createCollection("Collection_pushobject_a",
        createConstant("pushSelection", "Alias_pushobject"),
        createRefNode(LINKS.exp, "exp"));
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink exp = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 6946435056110446034L, 6946435056110446066L, "exp");
  }
}
