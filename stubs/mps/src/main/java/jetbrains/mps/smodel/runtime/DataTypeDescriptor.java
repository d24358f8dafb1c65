// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.runtime;

import jetbrains.mps.smodel.adapter.ids.SDataTypeId;

public interface DataTypeDescriptor {
  SDataTypeId getId();

  String getName();
}
