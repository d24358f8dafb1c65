// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.workbench.action;

/**
 * What an action may change: nothing, or the project with undo.
 */
public enum ActionAccess {
  NONE, UNDO_PROJECT
}
