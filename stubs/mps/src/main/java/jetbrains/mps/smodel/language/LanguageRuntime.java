// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.language;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.ConceptPresentationAspectBase;
import jetbrains.mps.smodel.runtime.ILanguageAspect;

import org.jetbrains.mps.openapi.language.SLanguage;

/**
 * A deployed language: namespace, id, version and its aspects. getAspect creates each aspect once
 * (through createAspect) and keeps it.
 */
public abstract class LanguageRuntime {
  private final Map<Class<?>, Object> myAspects = new ConcurrentHashMap<>();
  private static final Object NONE = new Object();

  public abstract String getNamespace();

  public abstract SLanguageId getId();

  public abstract int getVersion();

  protected void fillExtendedLanguages(Collection<SLanguage> extendedLanguages) {
  }

  protected <T extends ILanguageAspect> T createAspect(Class<T> aspectClass) {
    return null;
  }

  protected void contribute(LanguageExtensions extensions) {
  }

  /** The aspect of the given kind, or null when the language has none. */
  public <T extends ILanguageAspect> T getAspect(Class<T> aspectClass) {
    Object aspect = myAspects.get(aspectClass);
    if (aspect == null) {
      T created = createAspect(aspectClass);
      if (created instanceof ConceptPresentationAspectBase) {
        ((ConceptPresentationAspectBase) created).setLanguageRuntime(this);
      }
      aspect = created == null ? NONE : created;
      myAspects.put(aspectClass, aspect);
    }
    return aspect == NONE ? null : aspectClass.cast(aspect);
  }

  public SLanguage getIdentity() {
    return MetaAdapterFactory.getLanguage(getId(), getNamespace());
  }

  public Collection<SLanguage> getExtendedLanguages() {
    List<SLanguage> result = new ArrayList<>();
    fillExtendedLanguages(result);
    return result;
  }

  /** The contributions this language makes to other languages. */
  public LanguageExtensions.Recorder getContributions() {
    LanguageExtensions.Recorder recorder = new LanguageExtensions.Recorder();
    contribute(recorder);
    return recorder;
  }

  @Override
  public String toString() {
    return getNamespace();
  }
}
