/*
 * Builds an editor row from a fixed keyword followed by an editable cell for the node's name
 * property. createCell passes both cells to the base's createCollection in display order. The
 * property handle comes from the nested PROPS holder.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of Identity, one line with the alias "identity" and the name.
 */
class Identity_EditorBuilder_a extends ManmapEditorBuilderBase {

  public Identity_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The keyword cell is passed first and the name cell second. Swapping the two arguments
    // changes the order in which createCollection receives them.
    return createCollection("Collection_identity_a",
        createConstant("identity", "Alias_identity"),
        createProperty(PROPS.name, "name"));
  }

  /**
   * MetaAdapterFactory resolves the property from the language id (the first two numbers), the
   * concept id and the property id. The language id here differs from the one every other builder
   * in this package uses, so name belongs to another language's concept.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
