/* Stand-in for the MPS runtime library that generated code imports (not MPS itself): written from how this project calls it. */
package jetbrains.mps.internal.collections.runtime;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

/** Makes a sequence of any iterable or array; a null source reads as empty. */
public class Sequence<T> implements ISequence<T> {
  private final Iterable<T> source;

  protected Sequence(Iterable<T> source) {
    this.source = source;
  }

  @SuppressWarnings("unchecked")
  public static <T> ISequence<T> fromIterable(Iterable<? extends T> iterable) {
    if (iterable instanceof ISequence) {
      return (ISequence<T>) iterable;
    }
    return new Sequence<T>(iterable == null ? Collections.<T>emptyList() : (Iterable<T>) iterable);
  }

  @SafeVarargs
  public static <T> ISequence<T> fromArray(T... array) {
    return new Sequence<T>(array == null ? Collections.<T>emptyList() : Arrays.asList(array));
  }

  public Iterator<T> iterator() {
    return source.iterator();
  }
}
