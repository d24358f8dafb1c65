// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package org.jetbrains.mps.openapi.module;

public interface SModuleReference {
  String getModuleName();

  String getModuleId();
}
