/*
 * A DateLiteral node is shown as a collection of a fixed constant followed by four property cells:
 * fromServer, year, day and month, in that argument order. The four property handles are created
 * once in a holder class that the JVM initializes on first use. DateTimeLiteral_EditorBuilder_a
 * uses the same layout with three extra time fields.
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
 * Builds the editor of DateLiteral, one line with the alias "new_LocalDateFromServer" and the
 * properties.
 */
class DateLiteral_EditorBuilder_a extends ManmapEditorBuilderBase {

  public DateLiteral_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    return createCollection("Collection_dateliteral_a",
        createConstant("new_LocalDateFromServer", "Alias_dateliteral"),
        createProperty(PROPS.fromServer, "fromServer"),
        createProperty(PROPS.year, "year"),
        createProperty(PROPS.day, "day"),
        createProperty(PROPS.month, "month"));
  }

  /**
   * All four handles carry the concept id at position 24 of conceptIndex. DateTimeLiteral's
   * handles differ in that argument, so the two PROPS classes cannot be swapped even where the
   * property names match.
   */
  private static final class PROPS {
    /*package*/ static final SProperty fromServer = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497391L, 569389511234497411L, "fromServer");
    /*package*/ static final SProperty year = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497391L, 569389511234497408L, "year");
    /*package*/ static final SProperty day = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497391L, 569389511234497410L, "day");
    /*package*/ static final SProperty month = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497391L, 569389511234497409L, "month");
  }
}
