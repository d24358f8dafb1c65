// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.actions.descriptor;

import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Fills a newly made node, given the node it replaces (if any), its future parent and index.
 */
public interface NodeFactory {
  void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, int index, SModel model);
}
