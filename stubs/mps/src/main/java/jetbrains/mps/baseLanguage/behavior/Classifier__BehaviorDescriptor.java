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

public final class Classifier__BehaviorDescriptor extends StandInBHDescriptor {
  public static final SAbstractConcept CONCEPT = Language.CLASSIFIER;
  /** The classifiers this one extends or implements, directly or not (not itself). */
  public static final SMethod<List<SNode>> getAllSuperClassifiers_id59G_UM6ah0X = method(CONCEPT, "getAllSuperClassifiers", 207L, Language.HIGH, Language.LOW, List.class, 0);
  /** A new ClassifierType pointing to this classifier. */
  public static final SMethod<SNode> getThisType_id2RtWPFZ12w7 = method(CONCEPT, "getThisType", 208L, Language.HIGH, Language.LOW, SNode.class, 0);
  public static final SMethod<List<SNode>> members_id1hodSy8nQmC = method(CONCEPT, "members", 209L, Language.HIGH, Language.LOW, List.class, 0);
  /** The instance methods. */
  public static final SMethod<List<SNode>> methods_id4_LVZ3pBKCn = method(CONCEPT, "methods", 210L, Language.HIGH, Language.LOW, List.class, 0);

  public Classifier__BehaviorDescriptor() {
    super(CONCEPT, getAllSuperClassifiers_id59G_UM6ah0X, getThisType_id2RtWPFZ12w7, members_id1hodSy8nQmC, methods_id4_LVZ3pBKCn);
  }

  @Override
  protected Object call(SNode node, int method, Object[] parameters) {
    switch (method) {
      case 0:
        List<SNode> supers = new ArrayList<>(jetbrains.mps.baseLanguage.scopes.ClassifierScopeUtils.getExtendedClassifiers(node));
        supers.remove(node);
        return supers;
      case 1:
        // Unlike MPS, whose getThisType also adds a reference to each of the classifier's type
        // variables as a type parameter, this stub gives a ClassifierType with only its classifier
        // set.
        SNode type = jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations.createNewNode(Language.CLASSIFIER_TYPE);
        type.setReferenceTarget(Language.CLASSIFIER_TYPE_CLASSIFIER, node);
        return type;
      case 2:
        return new ArrayList<>(SLinkOperations.getChildren(node, Language.CLASSIFIER_MEMBER_LINK));
      default:
        return SNodeOperations.ofConcept(SLinkOperations.getChildren(node, Language.CLASSIFIER_MEMBER_LINK), Language.INSTANCE_METHOD_DECLARATION);
    }
  }
}
