// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.adapter.ids;

/** Id of a property data type: a primitive type or an enumeration of a language. */
public final class SDataTypeId {
  private final SLanguageId myLanguageId;
  private final long myIdValue;

  public SDataTypeId(SLanguageId languageId, long idValue) {
    myLanguageId = languageId;
    myIdValue = idValue;
  }

  public SLanguageId getLanguageId() {
    return myLanguageId;
  }

  public long getIdValue() {
    return myIdValue;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof SDataTypeId && ((SDataTypeId) o).myIdValue == myIdValue && ((SDataTypeId) o).myLanguageId.equals(myLanguageId);
  }

  @Override
  public int hashCode() {
    return myLanguageId.hashCode() * 31 + Long.hashCode(myIdValue);
  }

  @Override
  public String toString() {
    return myLanguageId + "/" + myIdValue;
  }
}
