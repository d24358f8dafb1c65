// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.typesystem.inference;

/**
 * Handed to overloaded-operation providers; they do not call it.
 */
public interface SubtypingManager {
}
