/* Stand-in for the MPS runtime library that generated code imports (not MPS itself): written from how this project calls it. */
package jetbrains.mps.internal.collections.runtime;

import java.util.AbstractSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/** Wraps a set (writes go through to it). */
public class SetSequence<T> extends AbstractSet<T> implements ISetSequence<T> {
  private final Set<T> set;

  protected SetSequence(Set<T> set) {
    this.set = set;
  }

  public static <T> ISetSequence<T> fromSet(Set<T> set) {
    if (set instanceof ISetSequence) {
      return (ISetSequence<T>) set;
    }
    return new SetSequence<T>(set == null ? new HashSet<T>() : set);
  }

  public Iterator<T> iterator() {
    return set.iterator();
  }

  public int size() {
    return set.size();
  }

  public int count() {
    return set.size();
  }

  public boolean add(T element) {
    return set.add(element);
  }

  public boolean contains(Object o) {
    return set.contains(o);
  }

  public T addElement(T element) {
    set.add(element);
    return element;
  }
}
