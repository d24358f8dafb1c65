// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.generator.runtime;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.smodel.Generator;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;

/**
 * A generator whose templates are interpreted; subclasses name the template models with their
 * query classes and the generators they employ.
 */
public abstract class TemplateModuleInterpreted2 extends TemplateModuleBase {
  /**
   * Collects template models by id with the class holding their queries.
   */
  public interface TemplateModels {
    void templates(String modelId, Class<?> queries);
  }

  private final LanguageRegistry myLanguageRegistry;
  private final LanguageRuntime mySourceLanguage;
  private final Generator myGenerator;
  private Map<String, Class<?>> myTemplateModels;
  private List<String> myReferencedGenerators;

  protected TemplateModuleInterpreted2(LanguageRegistry languageRegistry, LanguageRuntime sourceLanguage, Generator generator) {
    myLanguageRegistry = languageRegistry;
    mySourceLanguage = sourceLanguage;
    myGenerator = generator;
  }

  public LanguageRegistry getLanguageRegistry() {
    return myLanguageRegistry;
  }

  public LanguageRuntime getSourceLanguage() {
    return mySourceLanguage;
  }

  public Generator getGenerator() {
    return myGenerator;
  }

  protected void fillTemplateModels(TemplateModels models) {
  }

  protected void fillReferencedGenerators(ReferencedGenerators referencedGenerators) {
  }

  /**
   * Template model ids with their query classes, as the subclass names them.
   */
  public Map<String, Class<?>> getTemplateModels() {
    if (myTemplateModels == null) {
      final Map<String, Class<?>> models = new LinkedHashMap<String, Class<?>>();
      fillTemplateModels(new TemplateModels() {
        public void templates(String modelId, Class<?> queries) {
          models.put(modelId, queries);
        }
      });
      myTemplateModels = models;
    }
    return myTemplateModels;
  }

  public List<String> getReferencedGenerators() {
    if (myReferencedGenerators == null) {
      final List<String> generators = new ArrayList<String>();
      fillReferencedGenerators(new ReferencedGenerators() {
        public void employed(String moduleReference) {
          generators.add(moduleReference);
        }
      });
      myReferencedGenerators = generators;
    }
    return myReferencedGenerators;
  }

  /**
   * A new instance of the query class of the given template model.
   */
  public QueryProviderBase getQueryProvider(String modelId) {
    Class<?> queries = getTemplateModels().get(modelId);
    if (queries == null) {
      return null;
    }
    try {
      return (QueryProviderBase) queries.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot create " + queries.getName(), e);
    }
  }
}
