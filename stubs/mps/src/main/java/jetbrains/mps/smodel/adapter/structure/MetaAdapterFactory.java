// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.adapter.structure;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.ids.SDataTypeId;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.ConceptRegistry;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SEnumeration;
import org.jetbrains.mps.openapi.language.SEnumerationLiteral;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SLanguage;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;

/**
 * Makes the meta objects (languages, concepts, properties, links, enumerations) from their ids.
 * They are interned: equal ids give the same object. A name given later fills a name not yet known.
 */
public final class MetaAdapterFactory {
  private static final Map<SLanguageId, SLanguageAdapter> LANGUAGES = new ConcurrentHashMap<>();
  private static final Map<SConceptId, SConceptAdapter> CONCEPTS = new ConcurrentHashMap<>();
  private static final Map<SConceptId, SInterfaceConceptAdapter> INTERFACES = new ConcurrentHashMap<>();
  private static final Map<String, SPropertyAdapter> PROPERTIES = new ConcurrentHashMap<>();
  private static final Map<String, SContainmentLinkAdapter> CONTAINMENT_LINKS = new ConcurrentHashMap<>();
  private static final Map<String, SReferenceLinkAdapter> REFERENCE_LINKS = new ConcurrentHashMap<>();
  private static final Map<SDataTypeId, SEnumerationAdapter> ENUMERATIONS = new ConcurrentHashMap<>();
  private static final Map<Long, SEnumerationLiteralAdapter> LITERALS = new ConcurrentHashMap<>();

  private MetaAdapterFactory() {
  }

  public static SLanguage getLanguage(SLanguageId id, String name) {
    SLanguageAdapter language = LANGUAGES.computeIfAbsent(id, k -> new SLanguageAdapter(k, name));
    language.nameIfUnknown(name);
    return language;
  }

  public static SLanguage getLanguage(long high, long low, String name) {
    return getLanguage(new SLanguageId(high, low), name);
  }

  /** The language of the given id, with the name known so far (possibly null). */
  public static SLanguageAdapter getLanguage(SLanguageId id) {
    return (SLanguageAdapter) getLanguage(id, null);
  }

  public static SConcept getConcept(long langHigh, long langLow, long concept, String qualifiedName) {
    return getConcept(new SConceptId(new SLanguageId(langHigh, langLow), concept), qualifiedName);
  }

  /** A concept of the given language by its short name. */
  public static SConcept getConcept(SLanguage language, long concept, String shortName) {
    SLanguageAdapter lang = (SLanguageAdapter) language;
    String qualified = lang.getQualifiedName() == null ? null : lang.getQualifiedName() + ".structure." + shortName;
    return getConcept(new SConceptId(lang.getId(), concept), qualified);
  }

  public static SConcept getConcept(SConceptId id, String qualifiedName) {
    SConceptAdapter concept = CONCEPTS.computeIfAbsent(id, k -> new SConceptAdapter(k, qualifiedName));
    concept.nameIfUnknown(qualifiedName);
    return concept;
  }

  public static SInterfaceConcept getInterfaceConcept(long langHigh, long langLow, long concept, String qualifiedName) {
    return getInterfaceConcept(new SConceptId(new SLanguageId(langHigh, langLow), concept), qualifiedName);
  }

  public static SInterfaceConcept getInterfaceConcept(SConceptId id, String qualifiedName) {
    SInterfaceConceptAdapter concept = INTERFACES.computeIfAbsent(id, k -> new SInterfaceConceptAdapter(k, qualifiedName));
    concept.nameIfUnknown(qualifiedName);
    return concept;
  }

  /** The concept of the given id, as an interface concept when its structure says so. */
  public static SAbstractConcept getAbstractConcept(SConceptId id) {
    if (INTERFACES.containsKey(id)) {
      return INTERFACES.get(id);
    }
    ConceptDescriptor descriptor = ConceptRegistry.getConceptDescriptor(id);
    if (descriptor != null && descriptor.isInterfaceConcept()) {
      return getInterfaceConcept(id, descriptor.getConceptFqName());
    }
    return getConcept(id, descriptor == null ? null : descriptor.getConceptFqName());
  }

  public static SProperty getProperty(long langHigh, long langLow, long concept, long property, String name) {
    return getProperty(new SConceptId(new SLanguageId(langHigh, langLow), concept), property, name);
  }

  public static SProperty getProperty(SConceptId concept, long property, String name) {
    return PROPERTIES.computeIfAbsent(concept + "/" + property, k -> new SPropertyAdapter(concept, property, name));
  }

  public static SContainmentLink getContainmentLink(long langHigh, long langLow, long concept, long link, String name) {
    return getContainmentLink(new SConceptId(new SLanguageId(langHigh, langLow), concept), link, name);
  }

  public static SContainmentLink getContainmentLink(SConceptId concept, long link, String name) {
    return CONTAINMENT_LINKS.computeIfAbsent(concept + "/" + link, k -> new SContainmentLinkAdapter(concept, link, name));
  }

  public static SReferenceLink getReferenceLink(long langHigh, long langLow, long concept, long link, String name) {
    return getReferenceLink(new SConceptId(new SLanguageId(langHigh, langLow), concept), link, name);
  }

  public static SReferenceLink getReferenceLink(SConceptId concept, long link, String name) {
    return REFERENCE_LINKS.computeIfAbsent(concept + "/" + link, k -> new SReferenceLinkAdapter(concept, link, name));
  }

  public static SEnumeration getEnumeration(long langHigh, long langLow, long enumeration, String qualifiedName) {
    return getEnumeration(new SDataTypeId(new SLanguageId(langHigh, langLow), enumeration), qualifiedName);
  }

  public static SEnumeration getEnumeration(SDataTypeId id, String qualifiedName) {
    return ENUMERATIONS.computeIfAbsent(id, k -> new SEnumerationAdapter(k, qualifiedName));
  }

  /** The literal of the given id; name and enumeration fill in what is not yet known. */
  public static SEnumerationLiteral getEnumerationLiteral(SEnumeration enumeration, long literal, String name, String presentation) {
    SEnumerationLiteralAdapter result = LITERALS.computeIfAbsent(literal, k -> new SEnumerationLiteralAdapter(k, name));
    result.complete(enumeration, name, presentation);
    return result;
  }
}
