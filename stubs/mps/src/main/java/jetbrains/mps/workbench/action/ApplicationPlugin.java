// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.workbench.action;

/**
 * A plugin holding actions and groups.
 */
public interface ApplicationPlugin {
}
