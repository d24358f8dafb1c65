// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.typesystem.runtime;

import java.util.Set;

/**
 * The typesystem aspect of a language: its rule sets.
 */
public interface IHelginsDescriptor extends jetbrains.mps.smodel.runtime.ILanguageAspect {
  Set<InferenceRule_Runtime> getInferenceRules();

  Set<NonTypesystemRule_Runtime> getNonTypesystemRules();

  Set<SubtypingRule_Runtime> getSubtypingRules();

  Set<OverloadedOperationsTypesProvider> getOverloadedOperationsTypesProviders();
}
