// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.runtime.base;

import jetbrains.mps.smodel.runtime.ReferenceScopeProvider;

import org.jetbrains.mps.openapi.model.SNodeReference;

/** A scope provider written in a constraints aspect (createScope is its function). */
public interface BaseScopeProvider extends ReferenceScopeProvider {
  @Override
  default SNodeReference getSearchScopeValidatorNode() {
    return null;
  }
}
