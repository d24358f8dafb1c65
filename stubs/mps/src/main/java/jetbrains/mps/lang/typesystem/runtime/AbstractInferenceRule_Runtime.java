// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.typesystem.runtime;

public abstract class AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public AbstractInferenceRule_Runtime() {
  }

  public boolean overrides() {
    return false;
  }
}
