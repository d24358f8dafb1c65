/* Stand-in for the MPS runtime library that generated code imports (not MPS itself): written from how this project calls it. */
package jetbrains.mps.internal.collections.runtime;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/** Wraps a collection (writes go through to it). */
public class CollectionSequence<T> extends AbstractCollection<T> implements ICollectionSequence<T> {
  private final Collection<T> collection;

  protected CollectionSequence(Collection<T> collection) {
    this.collection = collection;
  }

  public static <T> ICollectionSequence<T> fromCollection(Collection<T> collection) {
    return new CollectionSequence<T>(collection == null ? new ArrayList<T>() : collection);
  }

  public Iterator<T> iterator() {
    return collection.iterator();
  }

  public int size() {
    return collection.size();
  }

  public int count() {
    return collection.size();
  }

  public boolean add(T element) {
    return collection.add(element);
  }
}
