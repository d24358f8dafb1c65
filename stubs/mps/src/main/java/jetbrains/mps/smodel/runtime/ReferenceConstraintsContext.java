// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.runtime;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/** Where a reference is made: the node holding it (may not exist yet) and its context. */
public interface ReferenceConstraintsContext {
  /** The reference node, or the node it is (to be) placed under. */
  SNode getContextNode();

  /** The node holding the reference, or null while it is being created. */
  SNode getReferenceNode();

  SContainmentLink getContainmentLink();

  int getPosition();

  static ReferenceConstraintsContext of(final SNode contextNode, final SNode referenceNode, final SContainmentLink link, final int position) {
    return new ReferenceConstraintsContext() {
      public SNode getContextNode() {
        return contextNode;
      }

      public SNode getReferenceNode() {
        return referenceNode;
      }

      public SContainmentLink getContainmentLink() {
        return link;
      }

      public int getPosition() {
        return position;
      }
    };
  }
}
