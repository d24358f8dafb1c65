/*
 * Builds the editor cell for a StatusColorPpFOption node: an SCOLOR keyword and the slot for one
 * child path.
 */
package org.obdelor.dataux.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of StatusColorPpFOption, one line with the alias, properties, references and children.
 */
class StatusColorPpFOption_EditorBuilder_a extends ManmapEditorBuilderBase {

  public StatusColorPpFOption_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // createRefNode gives a single child slot, so this option holds one path, not a list.
    return createCollection("Collection_statuscolorppfoption_a",
        createConstant("SCOLOR", "Constant_statuscolorppfoption_0"),
        createRefNode(LINKS.path, "path"));
  }

  /**
   * A containment link, so the path is a child owned by this node.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink path = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 186921216803063368L, 186921216803063502L, "path");
  }
}
