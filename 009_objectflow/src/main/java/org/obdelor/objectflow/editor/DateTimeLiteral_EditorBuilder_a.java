/*
 * A DateTimeLiteral node is shown as a collection of a fixed constant and seven property cells.
 * The first four follow DateLiteral's order of fromServer, year, day and month, and the time
 * fields hour, minute and second come after them. The property handles are built once through
 * MetaAdapterFactory in a private holder class and shared by every createCell call.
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
 * Builds the editor of DateTimeLiteral, one line with the alias "new_DateTimeFromServer" and the
 * properties.
 */
class DateTimeLiteral_EditorBuilder_a extends ManmapEditorBuilderBase {

  public DateTimeLiteral_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Day precedes month here, as it does in DateLiteral, and moving any argument changes the
    // position of every cell after it in the collection.
    return createCollection("Collection_datetimeliteral_a",
        createConstant("new_DateTimeFromServer", "Alias_datetimeliteral"),
        createProperty(PROPS.fromServer, "fromServer"),
        createProperty(PROPS.year, "year"),
        createProperty(PROPS.day, "day"),
        createProperty(PROPS.month, "month"),
        createProperty(PROPS.hour, "hour"),
        createProperty(PROPS.minute, "minute"),
        createProperty(PROPS.second, "second"));
  }

  /**
   * Each handle's third argument is the concept id at position 25 of conceptIndex, one more than
   * DateLiteral's id, so these handles are distinct from DateLiteral's even for year, day and
   * month.
   */
  private static final class PROPS {
    /*package*/ static final SProperty fromServer = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497392L, 569389511234497418L, "fromServer");
    /*package*/ static final SProperty year = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497392L, 569389511234497412L, "year");
    /*package*/ static final SProperty day = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497392L, 569389511234497414L, "day");
    /*package*/ static final SProperty month = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497392L, 569389511234497413L, "month");
    /*package*/ static final SProperty hour = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497392L, 569389511234497415L, "hour");
    /*package*/ static final SProperty minute = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497392L, 569389511234497416L, "minute");
    /*package*/ static final SProperty second = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497392L, 569389511234497417L, "second");
  }
}
