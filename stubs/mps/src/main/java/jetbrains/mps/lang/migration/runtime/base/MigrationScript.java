// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.migration.runtime.base;

/**
 * A migration from one language version to the next.
 */
public interface MigrationScript {
}
