/*
 * Shows OptionalDOption as the keyword OPTIONAL followed by one child cell for its text
 * containment link. The text is held as a child node, not as a property.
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
 * Builds the editor of OptionalDOption, one line with the alias, properties, references and children.
 */
class OptionalDOption_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OptionalDOption_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    return createCollection("Collection_optionaldoption_a",
        createConstant("OPTIONAL", "Constant_optionaldoption_0"),
        createRefNode(LINKS.text, "text"));
  }

  /**
   * Resolved the first time this holder class is read, during createCell.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink text = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 465568541577412058L, 6624392343692574091L, "text");
  }
}
