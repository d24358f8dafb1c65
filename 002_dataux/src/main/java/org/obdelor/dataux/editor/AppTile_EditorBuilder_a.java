/*
 * Builds the cell tree for an app tile: the fixed word "Tile", then child slots for color, label
 * and action. It has no properties or lists.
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
 * Builds the editor of AppTile, one line with the alias, properties, references and children.
 */
class AppTile_EditorBuilder_a extends ManmapEditorBuilderBase {

  public AppTile_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The cells follow the argument order color, label, action, which is not the order of the
    // member ids in LINKS, where action has the lowest id. Only argument order decides cell order.
    return createCollection("Collection_apptile_a",
        createConstant("Tile", "Constant_apptile_0"),
        createRefNode(LINKS.tileColor, "tileColor"),
        createRefNode(LINKS.tileLabel, "tileLabel"),
        createRefNode(LINKS.action, "action"));
  }

  /**
   * All three links share the concept id that AppUiModule_EditorBuilder_a uses for
   * CONCEPTS.AppTile, the element concept of its tiles list.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink tileColor = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 2781909770750560564L, 2781909770750561241L, "tileColor");
    /*package*/ static final SContainmentLink tileLabel = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 2781909770750560564L, 2781909770750561024L, "tileLabel");
    /*package*/ static final SContainmentLink action = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 2781909770750560564L, 2781909770750560899L, "action");
  }
}
