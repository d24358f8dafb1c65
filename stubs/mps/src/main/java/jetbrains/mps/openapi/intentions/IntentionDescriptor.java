// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.intentions;

/**
 * Describes an intention.
 */
public interface IntentionDescriptor {
  Kind getKind();

  String getPresentation();

  boolean isSurroundWith();
}
