/*
 * Shows a LabelFOption node as the keyword LABEL followed by one child cell for its expression
 * containment link. createRefNode is used instead of createRefNodeList, so this slot holds a
 * single child rather than a list.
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
 * Builds the editor of LabelFOption, one line with the alias, properties, references and children.
 */
class LabelFOption_EditorBuilder_a extends ManmapEditorBuilderBase {

  public LabelFOption_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    return createCollection("Collection_labelfoption_a",
        createConstant("LABEL", "Constant_labelfoption_0"),
        createRefNode(LINKS.expression, "expression"));
  }

  /**
   * The expression link is resolved when this holder class is first touched, that is, on the first
   * createCell call.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink expression = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 465568541573490192L, 465568541573490195L, "expression");
  }
}
