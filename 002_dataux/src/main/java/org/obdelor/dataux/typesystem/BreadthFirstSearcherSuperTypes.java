/*
 * Answers whether a type, or a type reached through its supertypes, is a ClassifierType of a given
 * classifier with exactly one type argument whose classifier is typeVar. searchFor tests the root
 * directly, then hands the root's expansion to searchLayer. searchLayer goes outward layer by
 * layer, building each layer with expand from the typechecker's immediate supertypes. The visited
 * set is instance state shared by every call, so it ends cycles within one search. It also makes a
 * reused instance skip nodes that earlier searches already saw.
 */
package org.obdelor.dataux.typesystem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jetbrains.mps.internal.collections.runtime.CollectionSequence;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.SetSequence;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typechecking.TypecheckingFacade;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Breadth-first search through the supertypes of a type for a classifier type of base
 * whose single type parameter refers to typeVar.
 */
@Deprecated(since = "Used in ext component dataux, no longer, winter 23")
public class BreadthFirstSearcherSuperTypes {
  /**
   * This set grows for the lifetime of the instance and is never cleared.
   */
  private Set<SNode> allreadyVisited = SetSequence.fromSet(new HashSet<SNode>());

  @Deprecated
  public BreadthFirstSearcherSuperTypes() {
  }

  private List<SNode> expand(SNode root) {
    // A node seen before yields no supertypes, which is what stops the walk when the hierarchy
    // reaches a node again.
    if (SetSequence.fromSet(allreadyVisited).contains(root)) {
      return ListSequence.fromList(new ArrayList<SNode>());
    }
    SetSequence.fromSet(allreadyVisited).addElement(root);
    Collection<SNode> childs = TypecheckingFacade.getFromContext().getImmediateSupertypes(root);
    // Keeps only ClassifierType supertypes and drops any whose classifier's fully qualified name
    // is java.lang.Object, so Object never enters a layer.
    return ListSequence.fromList(CollectionSequence.fromCollection(childs).toList()).where(supertype -> SNodeOperations.isInstanceOf(((SNode)supertype), CONCEPTS.ClassifierType$bL) && !("java.lang.Object".equals(INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(SNodeOperations.cast(((SNode)supertype), CONCEPTS.ClassifierType$bL), LINKS.classifier$cxMr))))).toList();
  }
  /**
   * Example with base B and typeVar X: B<X> passes, while B<X, Y> fails the count check, C<X>
   * fails the base check and B<Y> fails the last check. Classifiers are compared by node identity,
   * not by name.
   */
  private boolean is(SNode ct1, SNode base, SNode typeVar) {
    if (!(SNodeOperations.isInstanceOf(ct1, CONCEPTS.ClassifierType$bL))) {
      return false;
    }
    SNode ct = ct1;
    if (SLinkOperations.getTarget(ct, LINKS.classifier$cxMr) != base) {
      return false;
    }
    if (ListSequence.fromList(SLinkOperations.getChildren(ct, LINKS.parameter$oqG$)).count() != 1) {
      return false;
    }
    SNode paramType = ListSequence.fromList(SLinkOperations.getChildren(ct, LINKS.parameter$oqG$)).getElement(0);
    if (!(SNodeOperations.isInstanceOf(paramType, CONCEPTS.ClassifierType$bL))) {
      return false;
    }
    if (SLinkOperations.getTarget(SNodeOperations.cast(paramType, CONCEPTS.ClassifierType$bL), LINKS.classifier$cxMr) != typeVar) {
      return false;
    }
    return true;
  }
  /**
   * Expands every node of the given layer, tests the resulting nodes with is, and recurses on
   * them. It returns the first match or null. A whole layer is tested before the next one is
   * built, so a match nearer the root wins over a deeper one.
   */
  private SNode searchLayer(List<SNode> children, SNode base, SNode typeVar) {
    List<SNode> allChildren = ListSequence.fromList(new ArrayList<SNode>());
    // An empty layer ends the recursion. This happens once every branch has reached Object, a
    // non-classifier type or an already visited node.
    if (ListSequence.fromList(children).count() == 0) {
      return null;
    }
    for (SNode child : children) {
      ListSequence.fromList(allChildren).addSequence(ListSequence.fromList(expand(child)));
    }
    for (SNode child : allChildren) {
      if (is(child, base, typeVar)) {
        return child;
      }
    }
    // Each further layer adds one stack frame.
    return searchLayer(allChildren, base, typeVar);
  }

  /**
   * Only a boolean comes back; the matching node that searchLayer found is discarded.
   */
  public boolean searchFor(SNode root, SNode base, SNode typeVar) {
    if (is(root, base, typeVar)) {
      return true;
    }
    SNode result = searchLayer(expand(root), base, typeVar);
    return result != null;
  }
  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassifierType$bL = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink classifier$cxMr = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SContainmentLink parameter$oqG$ = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1109201940907L, "parameter");
  }
}
