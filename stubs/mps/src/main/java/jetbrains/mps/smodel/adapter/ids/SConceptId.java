// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.adapter.ids;

/** A concept id: the language id and the concept's own long id. */
public final class SConceptId {
  private final SLanguageId myLanguageId;
  private final long myIdValue;

  public SConceptId(SLanguageId languageId, long idValue) {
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
    return o instanceof SConceptId && ((SConceptId) o).myIdValue == myIdValue && ((SConceptId) o).myLanguageId.equals(myLanguageId);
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
