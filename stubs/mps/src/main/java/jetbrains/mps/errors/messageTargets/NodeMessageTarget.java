// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.errors.messageTargets;

/**
 * A message on the whole node.
 */
public class NodeMessageTarget implements MessageTarget {
  public NodeMessageTarget() {
  }

  @Override
  public String toString() {
    return "node";
  }
}
