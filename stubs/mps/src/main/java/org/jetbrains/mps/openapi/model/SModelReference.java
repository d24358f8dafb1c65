// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package org.jetbrains.mps.openapi.model;

import org.jetbrains.mps.openapi.module.SRepository;

public interface SModelReference {
  String getModelName();

  String getModelId();

  SModel resolve(SRepository repository);
}
