// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.adapter.ids;

public final class MetaIdFactory {
  private MetaIdFactory() {
  }

  public static SLanguageId langId(long high, long low) {
    return new SLanguageId(high, low);
  }

  public static SConceptId conceptId(long langHigh, long langLow, long concept) {
    return new SConceptId(new SLanguageId(langHigh, langLow), concept);
  }

  public static SDataTypeId dataTypeId(long langHigh, long langLow, long dataType) {
    return new SDataTypeId(new SLanguageId(langHigh, langLow), dataType);
  }
}
