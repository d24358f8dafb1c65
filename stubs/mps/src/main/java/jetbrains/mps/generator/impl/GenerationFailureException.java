// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.generator.impl;

/**
 * A template query could not give its result.
 */
public class GenerationFailureException extends Exception {
  public GenerationFailureException(String message) {
    super(message);
  }
}
