// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.adapter.structure;

import jetbrains.mps.smodel.adapter.ids.SLanguageId;

import org.jetbrains.mps.openapi.language.SLanguage;

public final class SLanguageAdapter implements SLanguage {
  private final SLanguageId myId;
  private volatile String myName;

  SLanguageAdapter(SLanguageId id, String name) {
    myId = id;
    myName = name;
  }

  void nameIfUnknown(String name) {
    if (myName == null && name != null) {
      myName = name;
    }
  }

  public SLanguageId getId() {
    return myId;
  }

  @Override
  public String getQualifiedName() {
    return myName;
  }

  @Override
  public String toString() {
    return myName == null ? myId.toString() : myName;
  }
}
