// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.lang.smodel.generator.smodelAdapter;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.adapter.structure.SEnumerationLiteralAdapter;

import org.jetbrains.mps.openapi.language.SEnumeration;
import org.jetbrains.mps.openapi.language.SEnumerationLiteral;

public final class SEnumOperations {
  private SEnumOperations() {
  }

  /** The literal of the enumeration with the given id (the same object for the same id). */
  public static SEnumerationLiteral getMember(SEnumeration enumeration, long literalId, String name) {
    return MetaAdapterFactory.getEnumerationLiteral(enumeration, literalId, name, null);
  }

  public static boolean isMember(SEnumerationLiteral literal, long literalId) {
    return literal != null && ((SEnumerationLiteralAdapter) literal).getIdValue() == literalId;
  }

  public static String getName(SEnumerationLiteral literal) {
    return literal == null ? null : literal.getName();
  }
}
