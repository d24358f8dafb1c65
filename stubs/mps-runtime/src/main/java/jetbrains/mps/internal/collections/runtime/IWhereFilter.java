/* Stand-in for the MPS runtime library that generated code imports (not MPS itself): written from how this project calls it. */
package jetbrains.mps.internal.collections.runtime;

import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;

/** A filter is a one-parameter closure returning a boolean, so closures of that shape fit where filters go. */
public interface IWhereFilter<T> extends _FunctionTypes._return_P1_E0<Boolean, T> {
  boolean accept(T it);

  default Boolean invoke(T it) {
    return accept(it);
  }
}
