// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.lang.text;

import jetbrains.mps.lang.text.behavior.TextElement__BehaviorDescriptor;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.StandInLanguage;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;

/** Stand-in of jetbrains.mps.lang.text: lines of words. */
public class Language extends StandInLanguage {
  public static final long HIGH = -4036523103261015289L;
  public static final long LOW = -8525114440436176696L;
  public static final long TEXT_ELEMENT = 1L;
  public static final long LINE = 2535923850359271782L;
  public static final long WORD = 155656958578482948L;
  public static final SContainmentLink ELEMENTS = MetaAdapterFactory.getContainmentLink(HIGH, LOW, LINE, 2535923850359271783L, "elements");
  public static final SProperty WORD_VALUE = MetaAdapterFactory.getProperty(HIGH, LOW, WORD, 2L, "value");

  public Language() {
    super("jetbrains.mps.lang.text", HIGH, LOW);
  }

  @Override
  protected void define() {
    iface("TextElement", TEXT_ELEMENT);
    concept("Line", LINE).child("elements", 2535923850359271783L, TEXT_ELEMENT, true);
    concept("Word", WORD).impl(TEXT_ELEMENT).prop("value", 2L).prop("bold", 6328114375520539774L, PrimitiveTypeId.BOOLEAN).prop("italic", 6328114375520539777L, PrimitiveTypeId.BOOLEAN).prop("underlined", 6328114375520539796L, PrimitiveTypeId.BOOLEAN);
    behavior(new TextElement__BehaviorDescriptor());
  }
}
