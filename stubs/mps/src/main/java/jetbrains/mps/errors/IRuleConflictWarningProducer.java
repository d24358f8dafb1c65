// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.errors;

public interface IRuleConflictWarningProducer {
  void produceWarning(String modelId, String ruleId);
}
