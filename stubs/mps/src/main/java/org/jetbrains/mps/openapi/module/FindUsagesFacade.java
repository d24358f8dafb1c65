// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package org.jetbrains.mps.openapi.module;

import java.util.LinkedHashSet;
import java.util.Set;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.util.ProgressMonitor;

/** Finds nodes by concept in the models of a scope, walking the whole node trees. */
public class FindUsagesFacade {
  private static final FindUsagesFacade INSTANCE = new FindUsagesFacade();

  public static FindUsagesFacade getInstance() {
    return INSTANCE;
  }

  /** Instances of the given concepts (of their sub-concepts too unless exact) in the scope's models. */
  public Set<SNode> findInstances(SearchScope scope, Set<? extends SAbstractConcept> concepts, boolean exact, ProgressMonitor monitor) {
    Set<SNode> result = new LinkedHashSet<SNode>();
    if (scope != null) {
      for (SModel model : scope.getModels()) {
        for (SNode root : model.getRootNodes()) {
          collect(root, concepts, exact, result);
        }
      }
    }
    return result;
  }

  private static void collect(SNode node, Set<? extends SAbstractConcept> concepts, boolean exact, Set<SNode> result) {
    for (SAbstractConcept c : concepts) {
      if (exact ? node.getConcept() == c : node.getConcept().isSubConceptOf(c)) {
        result.add(node);
        break;
      }
    }
    for (SNode child : node.getChildren()) {
      collect(child, concepts, exact, result);
    }
  }
}
