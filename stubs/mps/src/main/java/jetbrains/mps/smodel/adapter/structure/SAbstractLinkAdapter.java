// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.adapter.structure;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.LinkDescriptor;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SAbstractLink;

public abstract class SAbstractLinkAdapter implements SAbstractLink {
  protected final SConceptId myConcept;
  protected final long myId;
  private final String myName;

  SAbstractLinkAdapter(SConceptId concept, long id, String name) {
    myConcept = concept;
    myId = id;
    myName = name;
  }

  public long getIdValue() {
    return myId;
  }

  @Override
  public String getName() {
    return myName;
  }

  @Override
  public SAbstractConcept getOwner() {
    return MetaAdapterFactory.getAbstractConcept(myConcept);
  }

  /** The structure's declaration of this link, or null when not known. */
  protected LinkDescriptor getLinkDescriptor() {
    ConceptDescriptor descriptor = ((SAbstractConceptAdapter) getOwner()).getDescriptor();
    if (descriptor != null) {
      for (LinkDescriptor l : descriptor.getOwnLinkDescriptors()) {
        if (l.getId() == myId) {
          return l;
        }
      }
    }
    return null;
  }

  @Override
  public SAbstractConcept getTargetConcept() {
    LinkDescriptor link = getLinkDescriptor();
    return link == null || link.getTargetConcept() == null ? null : MetaAdapterFactory.getAbstractConcept(link.getTargetConcept());
  }

  @Override
  public boolean isOptional() {
    LinkDescriptor link = getLinkDescriptor();
    return link == null || link.isOptional();
  }

  @Override
  public boolean equals(Object o) {
    return o != null && o.getClass() == getClass() && ((SAbstractLinkAdapter) o).myId == myId && ((SAbstractLinkAdapter) o).myConcept.equals(myConcept);
  }

  @Override
  public int hashCode() {
    return myConcept.hashCode() * 31 + Long.hashCode(myId);
  }

  @Override
  public String toString() {
    return myName;
  }
}
