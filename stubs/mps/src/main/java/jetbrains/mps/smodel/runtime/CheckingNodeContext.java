// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.runtime;

import org.jetbrains.mps.openapi.model.SNodeReference;

/** Receives the node of the rule that broke a constraint. */
public interface CheckingNodeContext {
  void setBreakingNode(SNodeReference node);

  SNodeReference getBreakingNode();

  /** A plain context that keeps the breaking node. */
  static CheckingNodeContext create() {
    return new CheckingNodeContext() {
      private SNodeReference myNode;

      public void setBreakingNode(SNodeReference node) {
        myNode = node;
      }

      public SNodeReference getBreakingNode() {
        return myNode;
      }
    };
  }
}
