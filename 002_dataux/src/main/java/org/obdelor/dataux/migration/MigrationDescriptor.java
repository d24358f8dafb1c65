/*
 * Answers migration-script requests for this language by looking up the source version in a map of
 * scripts.
 */
package org.obdelor.dataux.migration;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.internal.collections.runtime.MapSequence;
import jetbrains.mps.lang.migration.runtime.base.MigrationAspectDescriptor;
import jetbrains.mps.lang.migration.runtime.base.MigrationScript;

public class MigrationDescriptor implements MigrationAspectDescriptor {
  /**
   * Starts empty and nothing in this class adds to it, so every lookup finds no script.
   */
  private Map<Integer, MigrationScript> myScripts = MapSequence.fromMapAndEntryArray(new HashMap<Integer, MigrationScript>(), new Map.Entry[]{});

  public MigrationDescriptor() {
  }

  @Override
  public MigrationScript getScript(int fromVersion) {
    return MapSequence.fromMap(myScripts).get(fromVersion);
  }
}
