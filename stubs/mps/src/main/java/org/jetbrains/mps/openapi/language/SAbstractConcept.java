// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package org.jetbrains.mps.openapi.language;

import java.util.List;

/** A concept of a language: known by id, short name, language, super concepts, properties and links. */
public interface SAbstractConcept {
  /** Short name, e.g. "ClassConcept". */
  String getName();

  /** Qualified name, e.g. "jetbrains.mps.baseLanguage.structure.ClassConcept". */
  String getQualifiedName();

  SLanguage getLanguage();

  boolean isAbstract();

  /** True when this concept is the given one or extends/implements it, directly or not. */
  boolean isSubConceptOf(SAbstractConcept concept);

  String getConceptAlias();

  String getShortDescription();

  List<SProperty> getProperties();

  List<SContainmentLink> getContainmentLinks();

  List<SReferenceLink> getReferenceLinks();
}
