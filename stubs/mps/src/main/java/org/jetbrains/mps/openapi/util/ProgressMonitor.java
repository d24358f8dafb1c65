// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package org.jetbrains.mps.openapi.util;

public interface ProgressMonitor {
  void start(String taskName, int work);

  void advance(int work);

  void done();

  boolean isCanceled();
}
