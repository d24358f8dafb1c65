/* Stand-in for the MPS runtime library that generated code imports (not MPS itself): written from how this project calls it. */
package jetbrains.mps.internal.collections.runtime;

import java.util.Collection;

public interface ICollectionSequence<T> extends ISequence<T>, Collection<T> {
  boolean isEmpty();

  boolean contains(Object o);
}
