// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel;

import org.jetbrains.mps.openapi.module.SModuleReference;

/** "uuid(module.name)": a module id and a module name. */
public final class SModuleReferenceImpl implements SModuleReference {
  private final String myId;
  private final String myName;

  public SModuleReferenceImpl(String id, String name) {
    myId = id;
    myName = name;
  }

  public static SModuleReferenceImpl parse(String text) {
    int open = text.indexOf('(');
    if (open < 0 || !text.endsWith(")")) {
      return new SModuleReferenceImpl(text, null);
    }
    return new SModuleReferenceImpl(text.substring(0, open), text.substring(open + 1, text.length() - 1));
  }

  @Override
  public String getModuleName() {
    return myName;
  }

  @Override
  public String getModuleId() {
    return myId;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof SModuleReferenceImpl && ((SModuleReferenceImpl) o).myId.equals(myId);
  }

  @Override
  public int hashCode() {
    return myId.hashCode();
  }

  @Override
  public String toString() {
    return myName == null ? myId : myId + "(" + myName + ")";
  }
}
