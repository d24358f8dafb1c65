// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package org.jetbrains.mps.openapi.model;

import java.util.List;

import org.jetbrains.mps.openapi.module.SModule;

/** A model: a list of root nodes. */
public interface SModel {
  SModelReference getReference();

  /** Long name, e.g. "org.obdelor.manmap.sandbox". */
  String getName();

  List<SNode> getRootNodes();

  void addRootNode(SNode node);

  void removeRootNode(SNode node);

  /** Finds a node of this model by id. */
  SNode getNode(String nodeId);

  SModule getModule();
}
