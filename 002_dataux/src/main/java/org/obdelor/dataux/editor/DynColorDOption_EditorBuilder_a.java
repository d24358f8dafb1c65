/*
 * Builds the editor cell for a dynamic color option: a fixed "COLOR" label followed by the single
 * child held in the func containment link. Construct it with a context and node, then call
 * createCell to get the collection.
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
 * Builds the editor of DynColorDOption, one line with the alias, properties, references and children.
 */
class DynColorDOption_EditorBuilder_a extends ManmapEditorBuilderBase {

  public DynColorDOption_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The label text matches the one in the color option builder. The two builders differ only in
    // the child shown next to it.
    return createCollection("Collection_dyncolordoption_a",
        createConstant("COLOR", "Constant_dyncolordoption_0"),
        createRefNode(LINKS.func, "func"));
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink func = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 9204339552759334538L, 9204339552759334562L, "func");
  }
}
