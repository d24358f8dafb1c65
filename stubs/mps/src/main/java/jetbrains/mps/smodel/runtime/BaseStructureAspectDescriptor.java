// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.runtime;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.smodel.adapter.ids.SConceptId;

public abstract class BaseStructureAspectDescriptor implements StructureAspectDescriptor {
  @Override
  public ConceptDescriptor getDescriptor(SConceptId id) {
    for (ConceptDescriptor descriptor : getDescriptors()) {
      if (descriptor.getId().equals(id)) {
        return descriptor;
      }
    }
    return null;
  }

  @Override
  public Collection<DataTypeDescriptor> getDataTypeDescriptors() {
    return Collections.emptyList();
  }

  @Override
  public void reportDependencies(Dependencies dependencies) {
  }
}
