/*
 * Builds the editor cell for a WidthDOption node: a WIDTH keyword followed by the cell for its
 * percent property.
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
 * Builds the editor of WidthDOption, one line with the alias, properties, references and children.
 */
class WidthDOption_EditorBuilder_a extends ManmapEditorBuilderBase {

  public WidthDOption_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The only editable part is the percent property, made by createProperty. There is no child or
    // reference slot.
    return createCollection("Collection_widthdoption_a",
        createConstant("WIDTH", "Constant_widthdoption_0"),
        createProperty(PROPS.percent, "percent"));
  }

  /**
   * An SProperty, so percent is a value stored on this node itself rather than a link to another
   * node.
   */
  private static final class PROPS {
    /*package*/ static final SProperty percent = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 465568541574762723L, 465568541576048796L, "percent");
  }
}
