/*
 * Gives MPS this package's refactoring scripts: the constructor fills a one-slot array with the
 * single migration script, and getRefactoringScripts returns a fixed-size list view of that array.
 */
package org.obdelor.dataux.scripts;

import java.util.Arrays;
import java.util.Collection;

import jetbrains.mps.lang.script.runtime.RefactoringScript;
import jetbrains.mps.lang.script.runtime.ScriptAspectBase;

import org.jetbrains.annotations.NotNull;

public final class ScriptsDescriptor extends ScriptAspectBase {
  private final RefactoringScript[] myRefactoringScripts = new RefactoringScript[1];
  
  public ScriptsDescriptor() {
    myRefactoringScripts[0] = new Moware17_MigrationScript();
  }
  
  @NotNull
  public Collection<RefactoringScript> getRefactoringScripts() {
    return Arrays.asList(myRefactoringScripts);
  }
}
