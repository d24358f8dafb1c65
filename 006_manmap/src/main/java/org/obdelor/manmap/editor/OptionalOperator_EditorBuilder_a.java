/*
 * Builds the one-line editor of an optional operator: the constant "optional", the onNewLine
 * property cell, then the expression child.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of OptionalOperator, one line with the alias "optional", the properties and
 * the children.
 */
class OptionalOperator_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OptionalOperator_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // onNewLine is shown here as a plain property cell, "property_onNewLine", reading "<no
    // onNewLine>" when empty. Its value is not read here, and the line stays horizontal.
    return createCollection("Collection_optionaloperator_a", createConstant("optional", "Alias_optionaloperator"), createProperty(PROPS.onNewLine, "onNewLine"), createRefNode(LINKS.expression, "expression"));
  }

  /**
   * The expression child is drawn by its own editor, or shows "<no expression>" when missing.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink expression = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8915366638470090989L, 8915366638470090994L, "expression");
  }

  private static final class PROPS {
    /*package*/ static final SProperty onNewLine = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 8915366638470090989L, 3804439266298874802L, "onNewLine");
  }
}
