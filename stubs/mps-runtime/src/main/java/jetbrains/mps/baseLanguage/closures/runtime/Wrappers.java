/* Stand-in for the MPS runtime library that generated code imports (not MPS itself): written from how this project calls it. */
package jetbrains.mps.baseLanguage.closures.runtime;

/** Mutable boxes that closures capture in place of final locals. */
public class Wrappers {
  public static class _T<T> {
    public T value;
    public _T() {
    }
    public _T(T value) {
      this.value = value;
    }
  }
  public static class _boolean {
    public boolean value;
    public _boolean() {
    }
    public _boolean(boolean value) {
      this.value = value;
    }
  }
  public static class _int {
    public int value;
    public _int() {
    }
    public _int(int value) {
      this.value = value;
    }
  }
  public static class _long {
    public long value;
    public _long() {
    }
    public _long(long value) {
      this.value = value;
    }
  }
}
