// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.lang.smodel;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.smodel.adapter.ids.SConceptId;

public final class ConceptSwitchIndexBuilder {
  private final Map<SConceptId, Integer> myIndex = new HashMap<>();

  /** Appends the concepts; each gets the next position. */
  public ConceptSwitchIndexBuilder put(SConceptId... concepts) {
    for (SConceptId concept : concepts) {
      myIndex.putIfAbsent(concept, myIndex.size());
    }
    return this;
  }

  public ConceptSwitchIndex seal() {
    return new ConceptSwitchIndex(new HashMap<>(myIndex));
  }
}
