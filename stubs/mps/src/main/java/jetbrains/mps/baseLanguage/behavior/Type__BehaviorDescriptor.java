// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.baseLanguage.behavior;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.baseLanguage.Language;
import jetbrains.mps.core.aspects.behaviour.StandInBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class Type__BehaviorDescriptor extends StandInBHDescriptor {
  public static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(Language.HIGH, Language.LOW, 1068431790189L, "jetbrains.mps.baseLanguage.structure.Type");
  /**
   * isSupersetOf(other): a classifier type takes the types of its classifier and of classifiers
   * extending it; another type takes types of the same concept.
   */
  public static final SMethod<Boolean> isSupersetOf_idhKBOZqh = method(CONCEPT, "isSupersetOf", 220L, Language.HIGH, Language.LOW, boolean.class, 1);

  public Type__BehaviorDescriptor() {
    super(CONCEPT, isSupersetOf_idhKBOZqh);
  }

  @Override
  protected Object call(SNode node, int method, Object[] parameters) {
    SNode other = (SNode) parameters[0];
    if (other == null) {
      return false;
    }
    if (SNodeOperations.isInstanceOf(node, Language.CLASSIFIER_TYPE) && SNodeOperations.isInstanceOf(other, Language.CLASSIFIER_TYPE)) {
      SNode classifier = SLinkOperations.getTarget(node, Language.CLASSIFIER_TYPE_CLASSIFIER);
      SNode otherClassifier = SLinkOperations.getTarget(other, Language.CLASSIFIER_TYPE_CLASSIFIER);
      return otherClassifier != null && jetbrains.mps.baseLanguage.scopes.ClassifierScopeUtils.getExtendedClassifiers(otherClassifier).contains(classifier);
    }
    return node.getConcept().equals(other.getConcept());
  }
}
