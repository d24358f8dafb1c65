/*
 * Builds the editor cell for a color option node: a fixed "COLOR" label followed by the single
 * child held in the color link. The caller constructs the builder with a context and node, then
 * calls createCell, which returns one collection.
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
 * Builds the editor of ColorPpOption, one line with the alias, properties, references and children.
 */
class ColorPpOption_EditorBuilder_a extends ManmapEditorBuilderBase {

  public ColorPpOption_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    return createCollection("Collection_colorppoption_a",
        createConstant("COLOR", "Constant_colorppoption_0"),
        createRefNode(LINKS.color, "color"));
  }

  /**
   * color is resolved as a containment link, so it holds a child node rather than a reference.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink color = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 186921216802513445L, 4862154259448213895L, "color");
  }
}
