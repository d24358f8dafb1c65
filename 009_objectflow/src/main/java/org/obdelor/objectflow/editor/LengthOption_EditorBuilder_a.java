/*
 * Shows a length option as a fixed keyword followed by two editable property cells, min then max.
 * The base turns each property handle from PROPS into a cell and createCollection groups them. The
 * two handles are looked up once, when PROPS is first touched, from the language id pair, the
 * concept id and each property's own id.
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
 * Builds the editor of LengthOption, one line with the alias "LENGTH" and the properties.
 */
class LengthOption_EditorBuilder_a extends ManmapEditorBuilderBase {

  public LengthOption_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // min is passed before max, so createCollection receives the lower bound's cell first. Nothing
    // here checks that min is not greater than max.
    return createCollection("Collection_lengthoption_a",
        createConstant("LENGTH", "Alias_lengthoption"),
        createProperty(PROPS.min, "min"),
        createProperty(PROPS.max, "max"));
  }

  /**
   * Both properties share the owning concept id. Only the final number picks which property each
   * handle binds to.
   */
  private static final class PROPS {
    /*package*/ static final SProperty min = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 8614254524338490549L, 8614254524338490550L, "min");
    /*package*/ static final SProperty max = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 8614254524338490549L, 8614254524338490551L, "max");
  }
}
