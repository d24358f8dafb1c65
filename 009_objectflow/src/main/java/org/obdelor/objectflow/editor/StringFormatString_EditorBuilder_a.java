/*
 * Shows a StringFormatString node as the fixed text "''" followed by an editable cell for its
 * formatStringValue property. The property's id is held in a nested holder class.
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
 * Builds the editor of StringFormatString, one line with the alias "''" and the formatStringValue.
 */
class StringFormatString_EditorBuilder_a extends ManmapEditorBuilderBase {

  public StringFormatString_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The "''" cell is fixed text and is built first, then the property cell. No child or
    // reference cells are involved.
    return createCollection("Collection_stringformatstring_a",
        createConstant("''", "Alias_stringformatstring"),
        createProperty(PROPS.formatStringValue, "formatStringValue"));
  }

  /**
   * Java initializes this holder on first access from createCell, so the property is looked up
   * once per class load.
   */
  private static final class PROPS {
    /*package*/ static final SProperty formatStringValue = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 4986415014450757922L, 4986415014450757981L, "formatStringValue");
  }
}
