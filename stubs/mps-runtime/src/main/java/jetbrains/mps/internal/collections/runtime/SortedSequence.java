/* Stand-in for the MPS runtime library that generated code imports (not MPS itself): written from how this project calls it. */
package jetbrains.mps.internal.collections.runtime;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;

class SortedSequence<T> implements ISortedSequence<T> {
  private final List<T> elements;
  private final Comparator<T> order;

  SortedSequence(List<T> elements, Comparator<T> order) {
    this.elements = elements;
    this.order = order;
  }

  public Iterator<T> iterator() {
    return elements.iterator();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public ISortedSequence<T> alsoSort(_FunctionTypes._return_P1_E0<? extends Comparable, ? super T> key, boolean ascending) {
    Comparator<T> second = (a, b) -> {
      Comparable ka = key.invoke(a);
      Comparable kb = key.invoke(b);
      if (ka == null || kb == null) {
        return ka == kb ? 0 : (ka == null ? -1 : 1);
      }
      return ka.compareTo(kb);
    };
    Comparator<T> both = order.thenComparing(ascending ? second : second.reversed());
    // This sorts a copy at once, so later changes to the elements go unseen, whereas MPS sequences
    // sort lazily, when iterated.
    List<T> result = new ArrayList<T>(elements);
    result.sort(both);
    return new SortedSequence<T>(result, both);
  }
}
