// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.runtime;

import org.jetbrains.mps.openapi.language.SConcept;

/** Receives the finders of a language: concept, finder index and finder class name. */
public interface FinderRegistry {
  void add(SConcept concept, int index, String finderClassName);
}
