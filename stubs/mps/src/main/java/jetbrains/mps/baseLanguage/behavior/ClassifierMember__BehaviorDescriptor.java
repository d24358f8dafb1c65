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

public final class ClassifierMember__BehaviorDescriptor extends StandInBHDescriptor {
  public static final SAbstractConcept CONCEPT = Language.CLASSIFIER_MEMBER;
  /** True for static fields, static methods and static initializers. */
  public static final SMethod<Boolean> isStaticClassifierMember_id7MS72Gc8avw = method(CONCEPT, "isStaticClassifierMember", 206L, Language.HIGH, Language.LOW, boolean.class, 0);

  public ClassifierMember__BehaviorDescriptor() {
    super(CONCEPT, isStaticClassifierMember_id7MS72Gc8avw);
  }

  @Override
  protected Object call(SNode node, int method, Object[] parameters) {
    return SNodeOperations.isInstanceOf(node, Language.STATIC_FIELD_DECLARATION) || SNodeOperations.isInstanceOf(node, Language.STATIC_METHOD_DECLARATION) || SNodeOperations.isInstanceOf(node, Language.STATIC_INITIALIZER);
  }
}
