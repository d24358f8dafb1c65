// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.lang.smodel.generator.smodelAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

/** Model queries; the stand-in's models import nothing, so the "including imported" forms are the plain ones. */
public final class SModelOperations {
  private SModelOperations() {
  }

  /** All nodes of the model of the concept (all nodes when concept is null), in document order. */
  public static List<SNode> nodes(SModel model, SAbstractConcept concept) {
    List<SNode> result = new ArrayList<>();
    if (model != null) {
      for (SNode root : model.getRootNodes()) {
        result.addAll(SNodeOperations.getNodeDescendants(root, concept, true));
      }
    }
    return result;
  }

  public static List<SNode> nodesIncludingImported(SModel model, SAbstractConcept concept) {
    return nodes(model, concept);
  }

  public static List<SNode> roots(SModel model, SAbstractConcept concept) {
    List<SNode> result = new ArrayList<>();
    if (model != null) {
      for (SNode root : model.getRootNodes()) {
        if (concept == null || SNodeOperations.isInstanceOf(root, concept)) {
          result.add(root);
        }
      }
    }
    return result;
  }

  public static List<SNode> rootsIncludingImported(SModel model, SAbstractConcept concept) {
    return roots(model, concept);
  }

  public static SNode createNewRootNode(SModel model, SAbstractConcept concept) {
    SNode node = SConceptOperations.createNewNode(concept);
    model.addRootNode(node);
    return node;
  }

  public static void addRootNode(SModel model, SNode node) {
    if (model != null && node != null) {
      model.addRootNode(node);
    }
  }

  public static String getModelName(SModel model) {
    return model == null ? null : model.getName();
  }
}
