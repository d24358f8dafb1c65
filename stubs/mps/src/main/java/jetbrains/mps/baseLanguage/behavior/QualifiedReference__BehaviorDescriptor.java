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

public final class QualifiedReference__BehaviorDescriptor extends StandInBHDescriptor {
  public static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(Language.HIGH, Language.LOW, 9079830899491039969L, "jetbrains.mps.baseLanguage.structure.QualifiedReference");
  /** The first classifier the node refers to, or null. */
  public static final SMethod<SNode> getClassifier_id7S22xyoLQG7 = method(CONCEPT, "getClassifier", 219L, Language.HIGH, Language.LOW, SNode.class, 0);

  public QualifiedReference__BehaviorDescriptor() {
    super(CONCEPT, getClassifier_id7S22xyoLQG7);
  }

  @Override
  protected Object call(SNode node, int method, Object[] parameters) {
    for (org.jetbrains.mps.openapi.model.SReference reference : node.getReferences()) {
      SNode target = reference.getTargetNode();
      if (SNodeOperations.isInstanceOf(target, Language.CLASSIFIER)) {
        return target;
      }
    }
    return null;
  }
}
