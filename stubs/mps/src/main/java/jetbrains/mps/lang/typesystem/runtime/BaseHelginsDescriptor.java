// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.typesystem.runtime;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds the rules a language's TypesystemDescriptor adds in its constructor.
 */
public class BaseHelginsDescriptor implements IHelginsDescriptor {
  protected Set<InferenceRule_Runtime> myInferenceRules = new LinkedHashSet<InferenceRule_Runtime>();
  protected Set<NonTypesystemRule_Runtime> myNonTypesystemRules = new LinkedHashSet<NonTypesystemRule_Runtime>();
  protected Set<SubtypingRule_Runtime> mySubtypingRules = new LinkedHashSet<SubtypingRule_Runtime>();
  protected Set<OverloadedOperationsTypesProvider> myOverloadedOperationsTypesProviders = new LinkedHashSet<OverloadedOperationsTypesProvider>();

  public BaseHelginsDescriptor() {
  }

  public Set<InferenceRule_Runtime> getInferenceRules() {
    return myInferenceRules;
  }

  public Set<NonTypesystemRule_Runtime> getNonTypesystemRules() {
    return myNonTypesystemRules;
  }

  public Set<SubtypingRule_Runtime> getSubtypingRules() {
    return mySubtypingRules;
  }

  public Set<OverloadedOperationsTypesProvider> getOverloadedOperationsTypesProviders() {
    return myOverloadedOperationsTypesProviders;
  }
}
