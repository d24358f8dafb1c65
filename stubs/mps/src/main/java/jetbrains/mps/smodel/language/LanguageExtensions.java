// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.language;

import java.util.ArrayList;
import java.util.List;

/** Receives the aspects a language contributes to another language. */
public interface LanguageExtensions {
  void recordContribution(String targetLanguageName, String targetLanguageId, Class<?> aspect);

  /** Keeps the contributions as a list of {name, id, aspect class}. */
  class Recorder implements LanguageExtensions {
    private final List<Object[]> myContributions = new ArrayList<>();

    @Override
    public void recordContribution(String targetLanguageName, String targetLanguageId, Class<?> aspect) {
      myContributions.add(new Object[]{targetLanguageName, targetLanguageId, aspect});
    }

    public List<Object[]> getContributions() {
      return myContributions;
    }
  }
}
