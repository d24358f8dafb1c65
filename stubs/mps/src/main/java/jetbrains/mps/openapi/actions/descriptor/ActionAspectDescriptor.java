// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.actions.descriptor;

import java.util.Collection;
import jetbrains.mps.smodel.runtime.ILanguageAspect;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The actions aspect of a language: node factories per concept.
 */
public interface ActionAspectDescriptor extends ILanguageAspect {
  Collection<NodeFactory> getFactories(SAbstractConcept concept);
}
