// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.errors.messageTargets;

/**
 * Where in a node a message points to.
 */
public interface MessageTarget {
}
