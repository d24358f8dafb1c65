// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.adapter.structure;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;

public class SConceptAdapter extends SAbstractConceptAdapter implements SConcept {
  SConceptAdapter(SConceptId id, String qualifiedName) {
    super(id, qualifiedName);
  }

  @Override
  public SConcept getSuperConcept() {
    if (myId.equals(BASE_CONCEPT)) {
      return null;
    }
    ConceptDescriptor descriptor = getDescriptor();
    SConceptId superId = descriptor == null ? null : descriptor.getSuperConceptId();
    return MetaAdapterFactory.getConcept(superId == null ? BASE_CONCEPT : superId, superId == null ? "jetbrains.mps.lang.core.structure.BaseConcept" : null);
  }

  @Override
  public List<SInterfaceConcept> getSuperInterfaces() {
    List<SInterfaceConcept> result = new ArrayList<>();
    ConceptDescriptor descriptor = getDescriptor();
    if (descriptor != null) {
      for (SConceptId parent : descriptor.getParentsIds()) {
        result.add(MetaAdapterFactory.getInterfaceConcept(parent, null));
      }
    }
    return result;
  }

  @Override
  public boolean isRootable() {
    ConceptDescriptor descriptor = getDescriptor();
    return descriptor != null && descriptor.isRootable();
  }
}
