// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.migration.runtime.base;

import jetbrains.mps.smodel.runtime.ILanguageAspect;

/**
 * The migration aspect of a language: the script migrating from a version, or null.
 */
public interface MigrationAspectDescriptor extends ILanguageAspect {
  MigrationScript getScript(int fromVersion);
}
