/*
 * Builds the one-row editor cell for a suite default date-time option. A "DEFAULT_DATETIME"
 * keyword is followed by six editable property cells running from the smallest unit to the
 * largest: second, minute, hour, day, month, year. All six property handles share one concept
 * argument and are created once in the static PROPS holder.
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
 * Builds the editor of OFXTestSuitDefaultDateTimeOption, one line with the alias "DEFAULT_DATETIME"
 * and the properties.
 */
class OFXTestSuitDefaultDateTimeOption_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OFXTestSuitDefaultDateTimeOption_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Cell order follows argument order, not the order of the property identifiers. For example,
    // year is the last cell although its fourth factory argument is the smallest of the six. To
    // show the year first, reorder these arguments.
    return createCollection("Collection_ofxtestsuitdefaultdatetimeoption_a",
        createConstant("DEFAULT_DATETIME", "Alias_ofxtestsuitdefaultdatetimeoption"),
        createProperty(PROPS.second, "second"),
        createProperty(PROPS.minute, "minute"),
        createProperty(PROPS.hour, "hour"),
        createProperty(PROPS.day, "day"),
        createProperty(PROPS.month, "month"),
        createProperty(PROPS.year, "year"));
  }

  /**
   * All six properties share their first three arguments, so one concept declares them. Their
   * fourth arguments count down by one from second to year.
   */
  private static final class PROPS {
    /*package*/ static final SProperty second = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 2423238041810352109L, 2423238041810352537L, "second");
    /*package*/ static final SProperty minute = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 2423238041810352109L, 2423238041810352536L, "minute");
    /*package*/ static final SProperty hour = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 2423238041810352109L, 2423238041810352535L, "hour");
    /*package*/ static final SProperty day = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 2423238041810352109L, 2423238041810352534L, "day");
    /*package*/ static final SProperty month = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 2423238041810352109L, 2423238041810352533L, "month");
    /*package*/ static final SProperty year = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 2423238041810352109L, 2423238041810352532L, "year");
  }
}
