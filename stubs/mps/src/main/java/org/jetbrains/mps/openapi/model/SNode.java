// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package org.jetbrains.mps.openapi.model;

import java.util.List;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;

/** A node of a model: a concept, string properties, children by containment link, references, a parent. */
public interface SNode {
  SConcept getConcept();

  boolean isInstanceOfConcept(org.jetbrains.mps.openapi.language.SAbstractConcept concept);

  /** The model of this node's root, or null while the node is not in a model. */
  SModel getModel();

  String getNodeId();

  SNodeReference getReference();

  SNode getParent();

  SContainmentLink getContainmentLink();

  SNode getContainingRoot();

  /** Children in the given role, in order (a copy). */
  List<SNode> getChildren(SContainmentLink link);

  /** All children, in order (a copy). */
  List<SNode> getChildren();

  /** Appends child in the given role; a child that has a parent (or is a root) is taken away from it first. */
  void addChild(SContainmentLink link, SNode child);

  /** Inserts child before anchor (appends when anchor is null). */
  void insertChildBefore(SContainmentLink link, SNode child, SNode anchor);

  /** Inserts child after anchor (as first child when anchor is null). */
  void insertChildAfter(SContainmentLink link, SNode child, SNode anchor);

  void removeChild(SNode child);

  String getProperty(SProperty property);

  void setProperty(SProperty property, String value);

  boolean hasProperty(SProperty property);

  Iterable<SProperty> getProperties();

  SReference getReference(SReferenceLink link);

  SNode getReferenceTarget(SReferenceLink link);

  void setReferenceTarget(SReferenceLink link, SNode target);

  /** Sets a reference by pointer; it is resolved when its target is asked for. */
  void setReference(SReferenceLink link, SNodeReference target);

  Iterable<? extends SReference> getReferences();

  /** The name property of lang.core INamedConcept, if set. */
  String getName();

  String getPresentation();
}
