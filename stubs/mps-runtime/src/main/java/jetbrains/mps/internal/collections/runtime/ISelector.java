/* Stand-in for the MPS runtime library that generated code imports (not MPS itself): written from how this project calls it. */
package jetbrains.mps.internal.collections.runtime;

import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;

/** A selector is a one-parameter function, so it fits wherever a closure of that shape is expected. */
public interface ISelector<T, R> extends _FunctionTypes._return_P1_E0<R, T> {
  R select(T it);

  default R invoke(T it) {
    return select(it);
  }
}
