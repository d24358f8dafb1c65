// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.ide.findusages.findalgorithm.finders;

/**
 * Finds usages and reports each through the callback.
 */
public interface IFinder {
  /**
   * Receives found results.
   */
  interface FindCallback {
    void onUsageFound(Object result);
  }
}
