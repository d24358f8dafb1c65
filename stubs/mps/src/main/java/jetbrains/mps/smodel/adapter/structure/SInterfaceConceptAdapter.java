// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.adapter.structure;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;

import org.jetbrains.mps.openapi.language.SInterfaceConcept;

public class SInterfaceConceptAdapter extends SAbstractConceptAdapter implements SInterfaceConcept {
  SInterfaceConceptAdapter(SConceptId id, String qualifiedName) {
    super(id, qualifiedName);
  }

  @Override
  public boolean isAbstract() {
    return true;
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
}
