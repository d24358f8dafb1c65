// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.language;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.adapter.structure.SLanguageAdapter;

import org.jetbrains.mps.openapi.language.SLanguage;

/**
 * The deployed languages. A language is registered explicitly, or found on first use: for a
 * language whose namespace is known (from a concept or language name seen before), the class
 * {namespace}.Language is loaded when it is a LanguageRuntime with that id. MPS's own languages
 * used by this code are stand-in classes of that name.
 */
public class LanguageRegistry {
  private static final LanguageRegistry INSTANCE = new LanguageRegistry();

  private final Map<SLanguageId, LanguageRuntime> myLanguages = new ConcurrentHashMap<>();
  private final Set<SLanguageId> myNotFound = ConcurrentHashMap.newKeySet();

  private LanguageRegistry() {
    // Namespaces of the stand-in runtimes of MPS's own languages, so that they are found by id.
    MetaAdapterFactory.getLanguage(new SLanguageId(-3554657779850784990L, -7236703803128771572L), "jetbrains.mps.lang.core");
    MetaAdapterFactory.getLanguage(new SLanguageId(-935030926396207931L, -6610165693999523818L), "jetbrains.mps.baseLanguage");
    MetaAdapterFactory.getLanguage(new SLanguageId(-8968771020793164004L, -7182180101671965361L), "jetbrains.mps.baseLanguage.collections");
    MetaAdapterFactory.getLanguage(new SLanguageId(-200093298712821347L, -8038623698278341771L), "jetbrains.mps.baseLanguage.closures");
    MetaAdapterFactory.getLanguage(new SLanguageId(-4036523103261015289L, -8525114440436176696L), "jetbrains.mps.lang.text");
  }

  public static LanguageRegistry getInstance() {
    return INSTANCE;
  }

  /** The registry of a repository; the stand-in has one registry for all. */
  public static LanguageRegistry getInstance(Object repository) {
    return INSTANCE;
  }

  public void register(LanguageRuntime language) {
    myLanguages.put(language.getId(), language);
    myNotFound.remove(language.getId());
    MetaAdapterFactory.getLanguage(language.getId(), language.getNamespace());
  }

  public void unregister(LanguageRuntime language) {
    myLanguages.remove(language.getId());
  }

  public Collection<LanguageRuntime> getAvailableLanguages() {
    return new ArrayList<>(myLanguages.values());
  }

  public LanguageRuntime getLanguage(SLanguage language) {
    return language == null ? null : getLanguage(((SLanguageAdapter) language).getId());
  }

  public LanguageRuntime getLanguage(String namespace) {
    for (LanguageRuntime language : myLanguages.values()) {
      if (language.getNamespace().equals(namespace)) {
        return language;
      }
    }
    LanguageRuntime found = load(namespace);
    return found != null && found.getNamespace().equals(namespace) ? found : null;
  }

  public LanguageRuntime getLanguage(SLanguageId id) {
    LanguageRuntime language = myLanguages.get(id);
    if (language != null || myNotFound.contains(id)) {
      return language;
    }
    String namespace = MetaAdapterFactory.getLanguage(id).getQualifiedName();
    if (namespace == null) {
      return null;
    }
    LanguageRuntime found = load(namespace);
    if (found == null || !found.getId().equals(id)) {
      myNotFound.add(id);
      return null;
    }
    return found;
  }

  private synchronized LanguageRuntime load(String namespace) {
    try {
      Class<?> cls = Class.forName(namespace + ".Language");
      if (!LanguageRuntime.class.isAssignableFrom(cls)) {
        return null;
      }
      LanguageRuntime language = (LanguageRuntime) cls.getDeclaredConstructor().newInstance();
      LanguageRuntime known = myLanguages.get(language.getId());
      if (known != null) {
        return known;
      }
      register(language);
      return language;
    } catch (ReflectiveOperationException | LinkageError e) {
      return null;
    }
  }
}
