// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.typesystem.runtime;

public abstract class AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public AbstractNonTypesystemRule_Runtime() {
  }

  public boolean overrides() {
    return false;
  }

  public boolean applyOnTheFly() {
    return true;
  }
}
