// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package org.jetbrains.mps.openapi.language;

public interface SEnumerationLiteral {
  String getName();

  String getPresentation();

  SEnumeration getEnumeration();
}
