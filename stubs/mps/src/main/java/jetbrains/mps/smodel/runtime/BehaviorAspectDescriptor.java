// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.runtime;

import jetbrains.mps.core.aspects.behaviour.api.BHDescriptor;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

public interface BehaviorAspectDescriptor extends ILanguageAspect {
  /** The behavior declared for exactly this concept, or null. */
  BHDescriptor getDescriptor(SAbstractConcept concept);
}
