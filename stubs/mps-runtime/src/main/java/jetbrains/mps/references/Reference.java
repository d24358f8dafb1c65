/* Stand-in for the MPS runtime library that generated code imports (not MPS itself): written from how this project calls it. */
package jetbrains.mps.references;

public interface Reference<T> {
  T get();
  void set(T value);
}
