// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.dataFlow.framework;

import java.util.Collection;
import jetbrains.mps.smodel.runtime.ILanguageAspect;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The dataFlow aspect of a language: builders per concept.
 */
public interface DataFlowAspectDescriptor extends ILanguageAspect {
  Collection<IDataFlowBuilder> getDataFlowBuilders(SAbstractConcept concept);
}
