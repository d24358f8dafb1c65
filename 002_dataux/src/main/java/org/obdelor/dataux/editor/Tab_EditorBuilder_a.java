/*
 * Builds the editor cell for a Tab node: a Tab keyword, then one label child and one uxChild
 * child.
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
 * Builds the editor of Tab, one line with the alias, properties, references and children.
 */
class Tab_EditorBuilder_a extends ManmapEditorBuilderBase {

  public Tab_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The label slot comes before uxChild. Each slot holds a single child made by createRefNode.
    return createCollection("Collection_tab_a",
        createConstant("Tab", "Constant_tab_0"),
        createRefNode(LINKS.label, "label"),
        createRefNode(LINKS.uxChild, "uxChild"));
  }

  /**
   * Both links carry the same third id, so they belong together; they differ only in the last id.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink label = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 2954183761501582922L, 2954183761501582927L, "label");
    /*package*/ static final SContainmentLink uxChild = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 2954183761501582922L, 2954183761501582923L, "uxChild");
  }
}
