// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.lang.smodel;

import java.util.Map;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.adapter.structure.SAbstractConceptAdapter;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

/** The number given to each concept of one language, or -1 for other concepts. */
public final class LanguageConceptIndex {
  private final SLanguageId myLanguage;
  private final Map<Long, Integer> myIndex;

  LanguageConceptIndex(SLanguageId language, Map<Long, Integer> index) {
    myLanguage = language;
    myIndex = index;
  }

  public int index(SConceptId id) {
    if (id == null || !myLanguage.equals(id.getLanguageId())) {
      return -1;
    }
    Integer index = myIndex.get(id.getIdValue());
    return index == null ? -1 : index;
  }

  public int index(SAbstractConcept concept) {
    return concept == null ? -1 : index(((SAbstractConceptAdapter) concept).getId());
  }
}
