/* Stand-in for the MPS runtime library that generated code imports (not MPS itself): written from how this project calls it. */
package jetbrains.mps.internal.collections.runtime;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;

/** Wraps a list (writes go through to it); a null list reads as an empty one. */
public class ListSequence<T> extends AbstractList<T> implements IListSequence<T> {
  private final List<T> list;

  protected ListSequence(List<T> list) {
    this.list = list;
  }

  public static <T> IListSequence<T> fromList(List<T> list) {
    if (list instanceof IListSequence) {
      return (IListSequence<T>) list;
    }
    return new ListSequence<T>(list == null ? new ArrayList<T>() : list);
  }

  @SafeVarargs
  public static <T> IListSequence<T> fromListAndArray(List<T> list, T... elements) {
    IListSequence<T> seq = fromList(list);
    seq.addAll(Arrays.asList(elements));
    return seq;
  }

  public static <T> IListSequence<T> fromListWithValues(List<T> list, Iterable<? extends T> values) {
    IListSequence<T> seq = fromList(list);
    if (values != null) {
      seq.addSequence(values);
    }
    return seq;
  }

  public T get(int index) {
    return list.get(index);
  }

  public int size() {
    return list.size();
  }

  public T set(int index, T element) {
    return list.set(index, element);
  }

  public void add(int index, T element) {
    list.add(index, element);
  }

  public T remove(int index) {
    return list.remove(index);
  }

  public Iterator<T> iterator() {
    return list.iterator();
  }

  public int count() {
    return list.size();
  }

  public T first() {
    return list.isEmpty() ? null : list.get(0);
  }

  public T last() {
    return list.isEmpty() ? null : list.get(list.size() - 1);
  }

  public List<T> toList() {
    return list;
  }

  public T addElement(T element) {
    list.add(element);
    return element;
  }

  public IListSequence<T> addSequence(Iterable<? extends T> elements) {
    if (elements != null) {
      for (T t : elements) {
        list.add(t);
      }
    }
    return this;
  }

  public T getElement(int index) {
    return list.get(index);
  }

  public T setElement(int index, T element) {
    list.set(index, element);
    return element;
  }

  public T insertElement(int index, T element) {
    list.add(index, element);
    return element;
  }

  public T removeElement(T element) {
    return list.remove(element) ? element : null;
  }

  public T removeElementAt(int index) {
    return list.remove(index);
  }

  public void removeWhere(_FunctionTypes._return_P1_E0<Boolean, ? super T> filter) {
    list.removeIf(filter::invoke);
  }

  public IListSequence<T> reversedList() {
    List<T> copy = new ArrayList<T>(list);
    Collections.reverse(copy);
    return fromList(copy);
  }
}
