// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.generator.runtime;

import java.util.Collection;
import java.util.Collections;
import org.jetbrains.mps.openapi.language.SLanguage;
import org.jetbrains.mps.openapi.module.SModuleReference;

/**
 * A generator module: its reference, target languages and priority rules.
 */
public abstract class TemplateModuleBase {
  /**
   * Collects the module references of generators this one employs.
   */
  public interface ReferencedGenerators {
    void employed(String moduleReference);
  }

  public abstract SModuleReference getModuleReference();

  public Collection<SLanguage> getTargetLanguages() {
    return Collections.emptyList();
  }

  public Collection<TemplateMappingPriorityRule> getPriorities() {
    return Collections.emptyList();
  }
}
