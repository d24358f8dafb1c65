// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package org.jetbrains.mps.openapi.language;

public interface SProperty {
  String getName();

  /** The concept that declares this property. */
  SAbstractConcept getOwner();
}
