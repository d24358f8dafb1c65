/* Stand-in for the MPS runtime library that generated code imports (not MPS itself): written from how this project calls it. */
package jetbrains.mps.internal.collections.runtime;

import java.util.List;
import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;

/** A list sequence is the list it was made from, with the sequence operations on top. */
public interface IListSequence<T> extends ISequence<T>, List<T> {
  boolean isEmpty();

  boolean contains(Object o);

  T addElement(T element);

  IListSequence<T> addSequence(Iterable<? extends T> elements);

  T getElement(int index);

  T setElement(int index, T element);

  T insertElement(int index, T element);

  T removeElement(T element);

  T removeElementAt(int index);

  void removeWhere(_FunctionTypes._return_P1_E0<Boolean, ? super T> filter);

  IListSequence<T> reversedList();
}
