// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.lang.smodel;

import java.util.Map;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.structure.SAbstractConceptAdapter;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

/** Position of a concept in the list it was built from, or -1. */
public final class ConceptSwitchIndex {
  private final Map<SConceptId, Integer> myIndex;

  ConceptSwitchIndex(Map<SConceptId, Integer> index) {
    myIndex = index;
  }

  public int index(SAbstractConcept concept) {
    return concept == null ? -1 : index(((SAbstractConceptAdapter) concept).getId());
  }

  public int index(SConceptId id) {
    Integer index = myIndex.get(id);
    return index == null ? -1 : index;
  }
}
