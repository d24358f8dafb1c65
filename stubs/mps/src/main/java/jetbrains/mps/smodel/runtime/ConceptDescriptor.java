// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.runtime;

import java.util.List;

import jetbrains.mps.smodel.adapter.ids.SConceptId;

/** Structure of one concept: id, name, super concept, interfaces, flags, properties and links. */
public interface ConceptDescriptor {
  SConceptId getId();

  String getConceptFqName();

  /** The super concept, or null for an interface or a concept extending BaseConcept implicitly. */
  SConceptId getSuperConceptId();

  List<SConceptId> getParentsIds();

  boolean isInterfaceConcept();

  boolean isAbstract();

  boolean isFinal();

  boolean isRootable();

  String getConceptAlias();

  ConceptKind getConceptKind();

  StaticScope getStaticScope();

  /** Properties declared by this concept itself. */
  List<PropertyDescriptor> getOwnPropertyDescriptors();

  /** Links declared by this concept itself. */
  List<LinkDescriptor> getOwnLinkDescriptors();
}
