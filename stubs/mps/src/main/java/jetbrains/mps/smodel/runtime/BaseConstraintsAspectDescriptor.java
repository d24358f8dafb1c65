// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.runtime;

import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

public abstract class BaseConstraintsAspectDescriptor implements ConstraintsAspectDescriptor {
  /** No own constraints: a descriptor that allows everything. */
  @Override
  public ConstraintsDescriptor getConstraints(SAbstractConcept concept) {
    return new BaseConstraintsDescriptor(concept);
  }
}
