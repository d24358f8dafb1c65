// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.runtime;

import java.util.Collection;

import jetbrains.mps.smodel.adapter.ids.SConceptId;

public interface StructureAspectDescriptor extends ILanguageAspect {
  Collection<ConceptDescriptor> getDescriptors();

  ConceptDescriptor getDescriptor(SConceptId id);

  Collection<DataTypeDescriptor> getDataTypeDescriptors();

  void reportDependencies(Dependencies dependencies);

  /** Receives the languages a structure depends on. */
  interface Dependencies {
    void extendedLanguage(long high, long low, String name);

    void aggregatedLanguage(long high, long low, String name);
  }
}
