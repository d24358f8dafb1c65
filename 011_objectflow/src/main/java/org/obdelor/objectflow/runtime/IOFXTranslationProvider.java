/*
 * Supplies language-dependent texts and formatters, each selected by an integer language id.
 * translate fills a key with varargs information, translateSingle takes only the key, and
 * providesTranslationKey tests whether a key is known. It also hands out decimal, integer and Joda
 * date formatters together with their default pattern strings. For a status element type it builds
 * an Integer-to-text map, using short or long descriptions depending on the shortDesc flag.
 */
package org.obdelor.objectflow.runtime;

import java.text.DecimalFormat;
import java.util.Map;

import org.joda.time.format.DateTimeFormatter;

public interface IOFXTranslationProvider {

  public String translate(int lngId, String key, Object... information);

  public String translateSingle(int lngId, String key);

  public boolean providesTranslationKey(String translationKey);

  public DecimalFormat getDecimalFormatter(int lngId, String properties);

  public DecimalFormat getIntegerFormatterOrNull(int lngId, String properties);

  public String getDefaultDecimalFormat();

  public Map<Integer, String> getStatusTranslationMap(int lngId,
      IOFXMetaStatus.IOFXStatusElement<? extends IOFXMetaStatus.IOFXStatusElement> enumElmt,
      boolean shortDesc);

  public DateTimeFormatter getLocalDateFormatter(int lngId, String nothingToDo);

  public String getDefaultLocalDateFormat();

  public DateTimeFormatter getDelegateDateTimeEditorFormatter(int lngId, String nothingToDo);

  public String getDefaultDelegateDateTimeEditorFormat();
}
