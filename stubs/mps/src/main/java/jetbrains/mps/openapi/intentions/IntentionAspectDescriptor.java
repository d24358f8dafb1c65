// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.intentions;

import java.util.Collection;
import jetbrains.mps.smodel.runtime.ILanguageAspect;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The intentions aspect of a language: the intentions declared for a concept.
 */
public interface IntentionAspectDescriptor extends ILanguageAspect {
  Collection<IntentionFactory> getIntentions(SAbstractConcept concept);
}
