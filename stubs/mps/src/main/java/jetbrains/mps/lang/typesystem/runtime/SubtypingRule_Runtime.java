// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.typesystem.runtime;

public abstract class SubtypingRule_Runtime implements ISubtypingRule_Runtime {
  public SubtypingRule_Runtime() {
  }

  public boolean isWeak() {
    return false;
  }
}
