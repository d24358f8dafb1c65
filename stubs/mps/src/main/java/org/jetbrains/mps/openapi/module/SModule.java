// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package org.jetbrains.mps.openapi.module;

import org.jetbrains.mps.openapi.model.SModel;

public interface SModule {
  SModuleReference getModuleReference();

  String getModuleName();

  Iterable<? extends SModel> getModels();
}
