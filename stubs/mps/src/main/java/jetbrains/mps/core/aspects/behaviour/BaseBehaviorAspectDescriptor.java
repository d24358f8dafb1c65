// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.core.aspects.behaviour;

import jetbrains.mps.core.aspects.behaviour.api.BHDescriptor;
import jetbrains.mps.smodel.runtime.BehaviorAspectDescriptor;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

public abstract class BaseBehaviorAspectDescriptor implements BehaviorAspectDescriptor {
  @Override
  public abstract BHDescriptor getDescriptor(SAbstractConcept concept);
}
