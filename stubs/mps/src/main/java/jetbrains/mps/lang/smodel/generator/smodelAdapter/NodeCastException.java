// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.lang.smodel.generator.smodelAdapter;

/** A node cast to a concept it is not an instance of. */
public class NodeCastException extends RuntimeException {
  public NodeCastException(String message) {
    super(message);
  }
}
