/*
 * Builds the editor cell for a StartupCommandCall node. The cell is made of two child slots,
 * enabledCondition and then commandCall, with no keyword constant in front.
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
 * Builds the editor of StartupCommandCall, one line with the alias, properties, references and children.
 */
class StartupCommandCall_EditorBuilder_a extends ManmapEditorBuilderBase {

  public StartupCommandCall_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Without a leading constant, the cell begins directly with the enabledCondition child.
    return createCollection("Collection_startupcommandcall_a",
        createRefNode(LINKS.enabledCondition, "enabledCondition"),
        createRefNode(LINKS.commandCall, "commandCall"));
  }

  /**
   * Both are containment links, so each slot holds one owned child node.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink enabledCondition = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4399874686857403043L, 4399874686857403230L, "enabledCondition");
    /*package*/ static final SContainmentLink commandCall = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4399874686857403043L, 4399874686859853317L, "commandCall");
  }
}
