// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.adapter.structure;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.ConceptRegistry;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.ConceptPresentation;
import jetbrains.mps.smodel.runtime.LinkDescriptor;
import jetbrains.mps.smodel.runtime.PropertyDescriptor;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SLanguage;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;

/**
 * A concept known by id. Its hierarchy, properties and links come from the structure descriptor of
 * its language (found through the LanguageRegistry); every concept counts as a sub-concept of
 * lang.core BaseConcept.
 */
public abstract class SAbstractConceptAdapter implements SAbstractConcept {
  public static final SConceptId BASE_CONCEPT = new SConceptId(new SLanguageId(-3554657779850784990L, -7236703803128771572L), 1133920641626L);

  protected final SConceptId myId;
  private volatile String myQualifiedName;

  SAbstractConceptAdapter(SConceptId id, String qualifiedName) {
    myId = id;
    nameIfUnknown(qualifiedName);
  }

  final void nameIfUnknown(String qualifiedName) {
    if (myQualifiedName == null && qualifiedName != null) {
      myQualifiedName = qualifiedName;
      MetaAdapterFactory.getLanguage(myId.getLanguageId(), namespaceOf(qualifiedName));
    }
  }

  static String namespaceOf(String qualifiedName) {
    int structure = qualifiedName.lastIndexOf(".structure.");
    if (structure >= 0) {
      return qualifiedName.substring(0, structure);
    }
    int dot = qualifiedName.lastIndexOf('.');
    return dot < 0 ? qualifiedName : qualifiedName.substring(0, dot);
  }

  public SConceptId getId() {
    return myId;
  }

  /** The structure descriptor of this concept, or null when its language is not known. */
  public ConceptDescriptor getDescriptor() {
    return ConceptRegistry.getConceptDescriptor(myId);
  }

  @Override
  public String getQualifiedName() {
    if (myQualifiedName == null) {
      ConceptDescriptor descriptor = getDescriptor();
      if (descriptor != null) {
        nameIfUnknown(descriptor.getConceptFqName());
      }
    }
    return myQualifiedName;
  }

  @Override
  public String getName() {
    String qualified = getQualifiedName();
    return qualified == null ? String.valueOf(myId.getIdValue()) : qualified.substring(qualified.lastIndexOf('.') + 1);
  }

  @Override
  public SLanguage getLanguage() {
    return MetaAdapterFactory.getLanguage(myId.getLanguageId());
  }

  @Override
  public boolean isAbstract() {
    ConceptDescriptor descriptor = getDescriptor();
    return descriptor != null && descriptor.isAbstract();
  }

  @Override
  public boolean isSubConceptOf(SAbstractConcept concept) {
    if (concept == null) {
      return false;
    }
    SConceptId other = ((SAbstractConceptAdapter) concept).myId;
    return other.equals(BASE_CONCEPT) || getAncestorIds().contains(other);
  }

  /**
   * This concept and all its super concepts and interfaces, nearest first: the concept, then its
   * super concept's list, then its interfaces' lists, then BaseConcept.
   */
  public List<SConceptId> getAncestorIds() {
    Set<SConceptId> result = new LinkedHashSet<>();
    collect(myId, result);
    result.add(BASE_CONCEPT);
    return new ArrayList<>(result);
  }

  private static void collect(SConceptId id, Set<SConceptId> result) {
    if (!result.add(id)) {
      return;
    }
    ConceptDescriptor descriptor = ConceptRegistry.getConceptDescriptor(id);
    if (descriptor == null) {
      return;
    }
    if (descriptor.getSuperConceptId() != null) {
      collect(descriptor.getSuperConceptId(), result);
    }
    for (SConceptId parent : descriptor.getParentsIds()) {
      collect(parent, result);
    }
  }

  /** This concept and its ancestors as concepts, nearest first. */
  public List<SAbstractConcept> getAncestors() {
    List<SAbstractConcept> result = new ArrayList<>();
    for (SConceptId id : getAncestorIds()) {
      result.add(id.equals(myId) ? this : MetaAdapterFactory.getAbstractConcept(id));
    }
    return result;
  }

  @Override
  public String getConceptAlias() {
    ConceptDescriptor descriptor = getDescriptor();
    return descriptor == null ? null : descriptor.getConceptAlias();
  }

  @Override
  public String getShortDescription() {
    ConceptPresentation presentation = ConceptRegistry.getPresentation(this);
    return presentation == null ? null : presentation.getShortDescription();
  }

  @Override
  public List<SProperty> getProperties() {
    List<SProperty> result = new ArrayList<>();
    for (SConceptId id : getAncestorIds()) {
      ConceptDescriptor descriptor = ConceptRegistry.getConceptDescriptor(id);
      if (descriptor != null) {
        for (PropertyDescriptor p : descriptor.getOwnPropertyDescriptors()) {
          result.add(MetaAdapterFactory.getProperty(id, p.getId(), p.getName()));
        }
      }
    }
    return result;
  }

  @Override
  public List<SContainmentLink> getContainmentLinks() {
    List<SContainmentLink> result = new ArrayList<>();
    for (SConceptId id : getAncestorIds()) {
      ConceptDescriptor descriptor = ConceptRegistry.getConceptDescriptor(id);
      if (descriptor != null) {
        for (LinkDescriptor l : descriptor.getOwnLinkDescriptors()) {
          if (!l.isReference()) {
            result.add(MetaAdapterFactory.getContainmentLink(id, l.getId(), l.getName()));
          }
        }
      }
    }
    return result;
  }

  @Override
  public List<SReferenceLink> getReferenceLinks() {
    List<SReferenceLink> result = new ArrayList<>();
    for (SConceptId id : getAncestorIds()) {
      ConceptDescriptor descriptor = ConceptRegistry.getConceptDescriptor(id);
      if (descriptor != null) {
        for (LinkDescriptor l : descriptor.getOwnLinkDescriptors()) {
          if (l.isReference()) {
            result.add(MetaAdapterFactory.getReferenceLink(id, l.getId(), l.getName()));
          }
        }
      }
    }
    return result;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof SAbstractConceptAdapter && ((SAbstractConceptAdapter) o).myId.equals(myId);
  }

  @Override
  public int hashCode() {
    return myId.hashCode();
  }

  @Override
  public String toString() {
    String qualified = getQualifiedName();
    return qualified == null ? myId.toString() : qualified;
  }
}
