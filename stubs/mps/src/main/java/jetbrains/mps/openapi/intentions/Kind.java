// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.intentions;

/**
 * How an intention is shown.
 */
public enum Kind {
  NORMAL, ERROR
}
