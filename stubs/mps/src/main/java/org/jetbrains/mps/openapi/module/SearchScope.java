// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package org.jetbrains.mps.openapi.module;

import org.jetbrains.mps.openapi.model.SModel;

/** The models a search looks at. */
public interface SearchScope {
  Iterable<SModel> getModels();
}
