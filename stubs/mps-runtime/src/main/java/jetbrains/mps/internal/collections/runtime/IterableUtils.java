/* Stand-in for the MPS runtime library that generated code imports (not MPS itself): written from how this project calls it. */
package jetbrains.mps.internal.collections.runtime;

public class IterableUtils {
  public static String join(Iterable<?> items, String separator) {
    StringBuilder sb = new StringBuilder();
    boolean first = true;
    for (Object o : items) {
      if (!first) {
        sb.append(separator);
      }
      first = false;
      sb.append(o);
    }
    return sb.toString();
  }
}
