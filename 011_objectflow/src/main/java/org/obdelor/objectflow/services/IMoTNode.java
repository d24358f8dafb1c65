/*
 * Mutable tree node that can be relabelled, given children or flagged with a warning.
 */
package org.obdelor.objectflow.services;

public interface IMoTNode {
  void setNodeLabel(String newLabel);

  void addNode(IMoTNode newNode);

  IMoTNode addNode(String nodeLabel);

  void setWarning(String type);
}
