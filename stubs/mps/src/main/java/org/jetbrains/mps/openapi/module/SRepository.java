// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package org.jetbrains.mps.openapi.module;

import java.util.List;

import org.jetbrains.mps.openapi.model.SModel;

/** The set of known models. */
public interface SRepository {
  ModelAccess getModelAccess();

  List<SModel> getModels();
}
