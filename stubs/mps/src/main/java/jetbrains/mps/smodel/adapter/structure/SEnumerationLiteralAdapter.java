// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.adapter.structure;

import org.jetbrains.mps.openapi.language.SEnumeration;
import org.jetbrains.mps.openapi.language.SEnumerationLiteral;

/** A literal of an enumeration, interned by its id. */
public final class SEnumerationLiteralAdapter implements SEnumerationLiteral {
  private final long myId;
  private volatile String myName;
  private volatile String myPresentation;
  private volatile SEnumeration myEnumeration;

  SEnumerationLiteralAdapter(long id, String name) {
    myId = id;
    myName = name;
  }

  void complete(SEnumeration enumeration, String name, String presentation) {
    if (myEnumeration == null && enumeration != null) {
      myEnumeration = enumeration;
    }
    if (myName == null && name != null) {
      myName = name;
    }
    if (myPresentation == null && presentation != null) {
      myPresentation = presentation;
    }
  }

  public long getIdValue() {
    return myId;
  }

  @Override
  public String getName() {
    return myName;
  }

  @Override
  public String getPresentation() {
    return myPresentation == null ? myName : myPresentation;
  }

  @Override
  public SEnumeration getEnumeration() {
    return myEnumeration;
  }

  @Override
  public String toString() {
    return getPresentation();
  }
}
