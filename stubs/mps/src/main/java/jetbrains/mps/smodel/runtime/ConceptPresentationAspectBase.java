// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.runtime;

import jetbrains.mps.smodel.language.LanguageRuntime;

/** Base of the presentation aspects; LanguageRuntime.getAspect hands it its language. */
public abstract class ConceptPresentationAspectBase implements ConceptPresentationAspect {
  protected LanguageRuntime myLanguageRuntime;

  public void setLanguageRuntime(LanguageRuntime languageRuntime) {
    myLanguageRuntime = languageRuntime;
  }
}
