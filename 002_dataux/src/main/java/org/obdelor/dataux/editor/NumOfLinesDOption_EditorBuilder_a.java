/*
 * Shows NumOfLinesDOption as the keyword NUM OF LINES followed by a property cell for its lines
 * property. The cell is built from PROPS.lines and named "lines". This builder applies no check of
 * its own to the value.
 */
package org.obdelor.dataux.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of NumOfLinesDOption, one line with the alias, properties, references and children.
 */
class NumOfLinesDOption_EditorBuilder_a extends ManmapEditorBuilderBase {

  public NumOfLinesDOption_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    return createCollection("Collection_numoflinesdoption_a",
        createConstant("NUM OF LINES", "Constant_numoflinesdoption_0"),
        createProperty(PROPS.lines, "lines"));
  }

  /**
   * Read on the first createCell call, when this holder class is initialized.
   */
  private static final class PROPS {
    /*package*/ static final SProperty lines = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 465568541577416376L, 465568541577416435L, "lines");
  }
}
