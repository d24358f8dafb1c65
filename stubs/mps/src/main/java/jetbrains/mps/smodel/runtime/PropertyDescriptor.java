// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.runtime;

import jetbrains.mps.smodel.adapter.ids.SDataTypeId;

public final class PropertyDescriptor {
  private final long myId;
  private final String myName;
  private final SDataTypeId myDataType;

  public PropertyDescriptor(long id, String name, SDataTypeId dataType) {
    myId = id;
    myName = name;
    myDataType = dataType;
  }

  public long getId() {
    return myId;
  }

  public String getName() {
    return myName;
  }

  public SDataTypeId getDataType() {
    return myDataType;
  }
}
