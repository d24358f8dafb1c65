/* Stand-in for the MPS runtime library that generated code imports (not MPS itself): written from how this project calls it. */
package jetbrains.mps.internal.collections.runtime;

import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;

/** A visitor is a one-parameter closure returning nothing, so closures of that shape fit where visitors go. */
public interface IVisitor<T> extends _FunctionTypes._void_P1_E0<T> {
  void visit(T it);

  default void invoke(T it) {
    visit(it);
  }
}
