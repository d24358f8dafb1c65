/*
 * Produces the editor cell for a primary-instance node: a collection with the "primary instance"
 * label and a single child cell for className.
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
 * Builds the editor of OFXConfigPrimary, one line with the alias "primary instance" and the
 * children.
 */
class OFXConfigPrimary_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OFXConfigPrimary_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Only one child slot is shown; unlike the instance builder, no name or lists are edited here.
    return createCollection("Collection_ofxconfigprimary_a",
        createConstant("primary instance", "Alias_ofxconfigprimary"),
        createRefNode(LINKS.className, "className"));
  }

  /**
   * This className handle has ids of its own, distinct from the className link in the instance
   * builder, so the two are not interchangeable.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink className = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3919460072362426416L, 3919460072362426452L, "className");
  }
}
