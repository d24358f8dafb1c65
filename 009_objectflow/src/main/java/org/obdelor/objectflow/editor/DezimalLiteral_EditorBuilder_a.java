/*
 * A DezimalLiteral node is shown as a collection of a fixed BigDecimal constant label followed by
 * the cell for its value property, whose handle is built once in a holder class.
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
 * Builds the editor of DezimalLiteral, one line with the alias "BigDecimal constant" and the value.
 */
class DezimalLiteral_EditorBuilder_a extends ManmapEditorBuilderBase {

  public DezimalLiteral_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    return createCollection("Collection_dezimalliteral_a",
        createConstant("BigDecimal constant", "Alias_dezimalliteral"),
        createProperty(PROPS.value, "value"));
  }

  /**
   * The third argument matches position 26 of conceptIndex and entry 8 of conceptIndex2, so this
   * concept has both an editor and a default substitute menu.
   */
  private static final class PROPS {
    /*package*/ static final SProperty value = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 271985905034983108L, 271985905034983109L, "value");
  }
}
