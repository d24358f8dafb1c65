// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.lang.smodel;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.smodel.adapter.ids.SLanguageId;

public final class LanguageConceptIndexBuilder {
  private final SLanguageId myLanguage;
  private final Map<Long, Integer> myIndex = new HashMap<>();

  public LanguageConceptIndexBuilder(long langHigh, long langLow) {
    myLanguage = new SLanguageId(langHigh, langLow);
  }

  public LanguageConceptIndexBuilder put(long concept, int index) {
    myIndex.put(concept, index);
    return this;
  }

  public LanguageConceptIndex seal() {
    return new LanguageConceptIndex(myLanguage, new HashMap<>(myIndex));
  }
}
