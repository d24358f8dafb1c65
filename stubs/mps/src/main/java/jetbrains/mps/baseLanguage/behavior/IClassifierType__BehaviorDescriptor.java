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

public final class IClassifierType__BehaviorDescriptor extends StandInBHDescriptor {
  public static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(Language.HIGH, Language.LOW, 12L, "jetbrains.mps.baseLanguage.structure.IClassifierType");
  /** The members of the type's classifier. */
  public static final SMethod<List<SNode>> getMembers_id6r77ob2V1Fr = method(CONCEPT, "getMembers", 213L, Language.HIGH, Language.LOW, List.class, 0);
  /** getVisibleMembers(contextNode): the members of the classifier and its super classifiers visible there. */
  public static final SMethod<List<SNode>> getVisibleMembers_id5laDzmpBPtZ = method(CONCEPT, "getVisibleMembers", 214L, Language.HIGH, Language.LOW, List.class, 1);

  public IClassifierType__BehaviorDescriptor() {
    super(CONCEPT, getMembers_id6r77ob2V1Fr, getVisibleMembers_id5laDzmpBPtZ);
  }

  @Override
  protected Object call(SNode node, int method, Object[] parameters) {
    SNode classifier = SLinkOperations.getTarget(node, Language.CLASSIFIER_TYPE_CLASSIFIER);
    List<SNode> result = new ArrayList<>();
    if (classifier == null) {
      return result;
    }
    if (method == 0) {
      result.addAll(SLinkOperations.getChildren(classifier, Language.CLASSIFIER_MEMBER_LINK));
      return result;
    }
    SNode context = parameters.length > 0 ? (SNode) parameters[0] : null;
    for (SNode c : jetbrains.mps.baseLanguage.scopes.ClassifierScopeUtils.getExtendedClassifiers(classifier)) {
      for (SNode member : SLinkOperations.getChildren(c, Language.CLASSIFIER_MEMBER_LINK)) {
        if (context == null || jetbrains.mps.baseLanguage.search.VisibilityUtil.isVisible(context, member)) {
          result.add(member);
        }
      }
    }
    return result;
  }
}
