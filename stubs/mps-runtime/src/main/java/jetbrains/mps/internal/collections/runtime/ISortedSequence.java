/* Stand-in for the MPS runtime library that generated code imports (not MPS itself): written from how this project calls it. */
package jetbrains.mps.internal.collections.runtime;

import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;

/** A sorted sequence that can be sorted further by a secondary key. */
public interface ISortedSequence<T> extends ISequence<T> {
  @SuppressWarnings("rawtypes")
  ISortedSequence<T> alsoSort(_FunctionTypes._return_P1_E0<? extends Comparable, ? super T> key, boolean ascending);
}
