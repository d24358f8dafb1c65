// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.util;

import java.util.ArrayList;
import java.util.Collection;

public final class IterableUtil {
  private IterableUtil() {
  }

  /** The elements as a collection (the same object when it already is one). */
  public static <T> Collection<T> asCollection(Iterable<? extends T> iterable) {
    if (iterable instanceof Collection) {
      @SuppressWarnings("unchecked")
      Collection<T> collection = (Collection<T>) iterable;
      return collection;
    }
    Collection<T> result = new ArrayList<>();
    if (iterable != null) {
      for (T element : iterable) {
        result.add(element);
      }
    }
    return result;
  }
}
