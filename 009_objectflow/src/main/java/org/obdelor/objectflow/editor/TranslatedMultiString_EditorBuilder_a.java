/*
 * Shows a TranslatedMultiString node as a single editable cell for its formatString property.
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
 * Builds the editor of TranslatedMultiString, one line with the formatString.
 */
class TranslatedMultiString_EditorBuilder_a extends ManmapEditorBuilderBase {

  public TranslatedMultiString_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // No alias constant is added here, unlike in StringFormatString_EditorBuilder_a, so the line
    // starts directly with the property value.
    return createCollection("Collection_translatedmultistring_a",
        createProperty(PROPS.formatString, "formatString"));
  }

  /**
   * Initialized on first access from createCell. The ids pick the owner concept and the property
   * within it.
   */
  private static final class PROPS {
    /*package*/ static final SProperty formatString = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 3976364335720280601L, 3976364335720280712L, "formatString");
  }
}
