/* Stand-in for the MPS runtime library that generated code imports (not MPS itself): written from how this project calls it. */
package jetbrains.mps.internal.collections.runtime;

import java.util.Set;

public interface ISetSequence<T> extends ISequence<T>, Set<T> {
  boolean isEmpty();

  boolean contains(Object o);

  T addElement(T element);
}
