// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package org.jetbrains.mps.openapi.language;

public interface SAbstractLink {
  String getName();

  /** The concept that declares this link. */
  SAbstractConcept getOwner();

  /** The concept of the nodes this link points to, or null when the declaring language is unknown. */
  SAbstractConcept getTargetConcept();

  boolean isOptional();

  boolean isReference();
}
