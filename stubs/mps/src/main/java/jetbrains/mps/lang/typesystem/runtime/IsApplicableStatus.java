// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.typesystem.runtime;

/**
 * Result of a rule's applicability test; the pattern part is kept as given.
 */
public class IsApplicableStatus {
  private final boolean myApplicable;
  private final Object myPattern;

  public IsApplicableStatus(boolean applicable, Object pattern) {
    myApplicable = applicable;
    myPattern = pattern;
  }

  public boolean isApplicable() {
    return myApplicable;
  }

  public Object getPattern() {
    return myPattern;
  }
}
