// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.baseLanguage.scopes;

import java.util.LinkedHashSet;
import java.util.Set;

import jetbrains.mps.baseLanguage.Language;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;

import org.jetbrains.mps.openapi.model.SNode;

public final class ClassifierScopeUtils {
  private ClassifierScopeUtils() {
  }

  /** The classifier and all classifiers it extends or implements, through superclass, implementedInterface and extendedInterface. */
  public static Set<SNode> getExtendedClassifiers(SNode classifier) {
    Set<SNode> result = new LinkedHashSet<>();
    collect(classifier, result);
    return result;
  }

  private static void collect(SNode classifier, Set<SNode> result) {
    if (classifier == null || !result.add(classifier)) {
      return;
    }
    for (SNode type : SLinkOperations.getChildren(classifier, Language.SUPERCLASS)) {
      collect(SLinkOperations.getTarget(type, Language.CLASSIFIER_TYPE_CLASSIFIER), result);
    }
    for (SNode type : SLinkOperations.getChildren(classifier, Language.IMPLEMENTED_INTERFACE)) {
      collect(SLinkOperations.getTarget(type, Language.CLASSIFIER_TYPE_CLASSIFIER), result);
    }
    for (SNode type : SLinkOperations.getChildren(classifier, Language.EXTENDED_INTERFACE)) {
      collect(SLinkOperations.getTarget(type, Language.CLASSIFIER_TYPE_CLASSIFIER), result);
    }
  }
}
