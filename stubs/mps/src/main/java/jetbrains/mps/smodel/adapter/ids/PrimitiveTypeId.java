// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.adapter.ids;

/** The primitive property types (ids under a language id of zeros). */
public final class PrimitiveTypeId {
  private static final SLanguageId PRIMITIVES = new SLanguageId(0L, 0L);

  public static final SDataTypeId STRING = new SDataTypeId(PRIMITIVES, 1L);
  public static final SDataTypeId INTEGER = new SDataTypeId(PRIMITIVES, 2L);
  public static final SDataTypeId BOOLEAN = new SDataTypeId(PRIMITIVES, 3L);

  private PrimitiveTypeId() {
  }
}
