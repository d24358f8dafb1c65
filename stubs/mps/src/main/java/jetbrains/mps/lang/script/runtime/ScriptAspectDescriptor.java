// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.script.runtime;

import java.util.Collection;
import jetbrains.mps.smodel.runtime.ILanguageAspect;

/**
 * The scripts aspect of a language.
 */
public interface ScriptAspectDescriptor extends ILanguageAspect {
  Collection<RefactoringScript> getRefactoringScripts();
}
