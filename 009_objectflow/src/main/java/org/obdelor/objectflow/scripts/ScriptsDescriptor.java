/*
 * Exposes the single migration script of this language aspect, created in the constructor and
 * returned as a fixed-size list backed by the array.
 */
package org.obdelor.objectflow.scripts;

import java.util.Arrays;
import java.util.Collection;

import jetbrains.mps.lang.script.runtime.RefactoringScript;
import jetbrains.mps.lang.script.runtime.ScriptAspectBase;

import org.jetbrains.annotations.NotNull;

public final class ScriptsDescriptor extends ScriptAspectBase {
  /**
   * The array size matches the one slot filled in the constructor. Adding a script means growing
   * this array and filling the new slot there.
   */
  private final RefactoringScript[] myRefactoringScripts = new RefactoringScript[1];

  public ScriptsDescriptor() {
    myRefactoringScripts[0] = new MoWareTodoFinder_MigrationScript();
  }

  @NotNull
  public Collection<RefactoringScript> getRefactoringScripts() {
    return Arrays.asList(myRefactoringScripts);
  }
}
