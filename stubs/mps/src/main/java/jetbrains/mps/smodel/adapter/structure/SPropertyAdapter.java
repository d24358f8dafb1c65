// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.adapter.structure;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.ids.SDataTypeId;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.PropertyDescriptor;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;

public final class SPropertyAdapter implements SProperty {
  private final SConceptId myConcept;
  private final long myId;
  private final String myName;

  SPropertyAdapter(SConceptId concept, long id, String name) {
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

  /** The data type the structure declares for this property, or null when not known. */
  public SDataTypeId getDataTypeId() {
    ConceptDescriptor descriptor = ((SAbstractConceptAdapter) getOwner()).getDescriptor();
    if (descriptor != null) {
      for (PropertyDescriptor p : descriptor.getOwnPropertyDescriptors()) {
        if (p.getId() == myId) {
          return p.getDataType();
        }
      }
    }
    return null;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof SPropertyAdapter && ((SPropertyAdapter) o).myId == myId && ((SPropertyAdapter) o).myConcept.equals(myConcept);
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
