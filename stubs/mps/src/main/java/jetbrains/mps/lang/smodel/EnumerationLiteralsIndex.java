// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.lang.smodel;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.smodel.adapter.structure.SEnumerationLiteralAdapter;

import org.jetbrains.mps.openapi.language.SEnumerationLiteral;

/** Position of a literal id in an enumeration's id array, or -1. */
public final class EnumerationLiteralsIndex {
  private final Map<Long, Integer> myIndex;

  private EnumerationLiteralsIndex(Map<Long, Integer> index) {
    myIndex = index;
  }

  public static EnumerationLiteralsIndex build(long langHigh, long langLow, long enumeration, long... literals) {
    Map<Long, Integer> index = new HashMap<>();
    for (int i = 0; i < literals.length; i++) {
      index.put(literals[i], i);
    }
    return new EnumerationLiteralsIndex(index);
  }

  public int index(long literal) {
    Integer index = myIndex.get(literal);
    return index == null ? -1 : index;
  }

  /** -1 for null. */
  public int indexNullable(SEnumerationLiteral literal) {
    return literal == null ? -1 : index(((SEnumerationLiteralAdapter) literal).getIdValue());
  }
}
