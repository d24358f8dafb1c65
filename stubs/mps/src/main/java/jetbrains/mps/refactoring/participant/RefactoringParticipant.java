// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.refactoring.participant;

public interface RefactoringParticipant {
  /**
   * Whether a moved node's original is kept or removed.
   */
  enum KeepOldNodes {
    KEEP, REMOVE
  }
}
