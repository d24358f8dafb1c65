// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package org.jetbrains.mps.openapi.module;

/** Read/write access to models; the stand-in has no locks and runs the action at once. */
public interface ModelAccess {
  void runReadAction(Runnable action);

  void runWriteAction(Runnable action);

  void executeCommand(Runnable action);
}
