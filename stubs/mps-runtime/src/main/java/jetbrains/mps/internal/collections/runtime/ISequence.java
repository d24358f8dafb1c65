/* Stand-in for the MPS runtime library that generated code imports (not MPS itself): written from how this project calls it. */
package jetbrains.mps.internal.collections.runtime;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;

/** Operations of a sequence; every operation that returns a sequence computes it at once into a list. */
public interface ISequence<T> extends Iterable<T> {

  default int count() {
    int n = 0;
    for (Iterator<T> it = iterator(); it.hasNext(); it.next()) {
      n++;
    }
    return n;
  }

  default boolean isEmpty() {
    return !iterator().hasNext();
  }

  default boolean isNotEmpty() {
    return !isEmpty();
  }

  default boolean contains(Object o) {
    for (T t : this) {
      if (o == null ? t == null : o.equals(t)) {
        return true;
      }
    }
    return false;
  }

  default T first() {
    Iterator<T> it = iterator();
    return it.hasNext() ? it.next() : null;
  }

  default T last() {
    T last = null;
    for (T t : this) {
      last = t;
    }
    return last;
  }

  default ISequence<T> where(_FunctionTypes._return_P1_E0<Boolean, ? super T> filter) {
    // The result is built here from one pass over the source, so later changes to the source never
    // show in it, while a sequence from the MPS runtime reads its source again each time it is
    // iterated.
    List<T> result = new ArrayList<T>();
    for (T t : this) {
      if (filter.invoke(t)) {
        result.add(t);
      }
    }
    return ListSequence.fromList(result);
  }

  default <R> ISequence<R> select(_FunctionTypes._return_P1_E0<? extends R, ? super T> selector) {
    List<R> result = new ArrayList<R>();
    for (T t : this) {
      result.add(selector.invoke(t));
    }
    return ListSequence.fromList(result);
  }

  default T findFirst(_FunctionTypes._return_P1_E0<Boolean, ? super T> filter) {
    for (T t : this) {
      if (filter.invoke(t)) {
        return t;
      }
    }
    return null;
  }

  default T findLast(_FunctionTypes._return_P1_E0<Boolean, ? super T> filter) {
    T found = null;
    for (T t : this) {
      if (filter.invoke(t)) {
        found = t;
      }
    }
    return found;
  }

  default boolean any(_FunctionTypes._return_P1_E0<Boolean, ? super T> filter) {
    for (T t : this) {
      if (filter.invoke(t)) {
        return true;
      }
    }
    return false;
  }

  default boolean all(_FunctionTypes._return_P1_E0<Boolean, ? super T> filter) {
    for (T t : this) {
      if (!filter.invoke(t)) {
        return false;
      }
    }
    return true;
  }

  default void visitAll(_FunctionTypes._void_P1_E0<? super T> visitor) {
    for (T t : this) {
      visitor.invoke(t);
    }
  }

  default ISequence<T> distinct() {
    List<T> result = new ArrayList<T>(new LinkedHashSet<T>(toList()));
    return ListSequence.fromList(result);
  }

  default ISequence<T> skip(int n) {
    List<T> all = toList();
    return ListSequence.fromList(new ArrayList<T>(all.subList(Math.min(n, all.size()), all.size())));
  }

  /** Elements in one of the two sequences and not matched by an element of the other (counting repeats). */
  default ISequence<T> disjunction(ISequence<? extends T> other) {
    List<T> left = new ArrayList<T>(toList());
    List<T> right = new ArrayList<T>();
    for (T t : other) {
      if (!left.remove(t)) {
        right.add(t);
      }
    }
    left.addAll(right);
    return ListSequence.fromList(left);
  }

  default <S> S foldLeft(S seed, _FunctionTypes._return_P2_E0<? extends S, ? super S, ? super T> combinator) {
    S s = seed;
    for (T t : this) {
      s = combinator.invoke(s, t);
    }
    return s;
  }

  default T reduceLeft(_FunctionTypes._return_P2_E0<? extends T, ? super T, ? super T> combinator) {
    Iterator<T> it = iterator();
    if (!it.hasNext()) {
      throw new UnsupportedOperationException("reduce of an empty sequence");
    }
    T acc = it.next();
    while (it.hasNext()) {
      acc = combinator.invoke(acc, it.next());
    }
    return acc;
  }

  default T reduceRight(_FunctionTypes._return_P2_E0<? extends T, ? super T, ? super T> combinator) {
    List<T> all = toList();
    if (all.isEmpty()) {
      throw new UnsupportedOperationException("reduce of an empty sequence");
    }
    T acc = all.get(all.size() - 1);
    for (int i = all.size() - 2; i >= 0; i--) {
      acc = combinator.invoke(all.get(i), acc);
    }
    return acc;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  default ISortedSequence<T> sort(_FunctionTypes._return_P1_E0<? extends Comparable, ? super T> key, boolean ascending) {
    Comparator<T> cmp = (a, b) -> {
      Comparable ka = key.invoke(a);
      Comparable kb = key.invoke(b);
      if (ka == null || kb == null) {
        return ka == kb ? 0 : (ka == null ? -1 : 1);
      }
      return ka.compareTo(kb);
    };
    List<T> result = new ArrayList<T>(toList());
    result.sort(ascending ? cmp : cmp.reversed());
    return new SortedSequence<T>(result, ascending ? cmp : cmp.reversed());
  }

  default ISortedSequence<T> sort(Comparator<? super T> comparator, boolean ascending) {
    Comparator<T> cmp = ascending ? (a, b) -> comparator.compare(a, b) : (a, b) -> comparator.compare(b, a);
    List<T> result = new ArrayList<T>(toList());
    result.sort(cmp);
    return new SortedSequence<T>(result, cmp);
  }

  default List<T> toList() {
    List<T> result = new ArrayList<T>();
    for (T t : this) {
      result.add(t);
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  default <U> U[] toGenericArray(Class<U> type) {
    List<T> all = toList();
    return all.toArray((U[]) Array.newInstance(type, all.size()));
  }
}
