// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package org.jetbrains.mps.openapi.model;

import org.jetbrains.mps.openapi.module.SRepository;

public interface SNodeReference {
  /** The node, or null when its model is not known (the repository may be null). */
  SNode resolve(SRepository repository);

  SModelReference getModelReference();

  String getNodeId();
}
