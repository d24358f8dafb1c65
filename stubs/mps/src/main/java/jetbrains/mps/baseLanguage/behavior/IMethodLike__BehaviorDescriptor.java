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

public final class IMethodLike__BehaviorDescriptor extends StandInBHDescriptor {
  public static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(Language.HIGH, Language.LOW, 11L, "jetbrains.mps.baseLanguage.structure.IMethodLike");
  /** The statement list of a method or concept function. */
  public static final SMethod<SNode> getBody_idi2fhZ_m = method(CONCEPT, "getBody", 215L, Language.HIGH, Language.LOW, SNode.class, 0);

  public IMethodLike__BehaviorDescriptor() {
    super(CONCEPT, getBody_idi2fhZ_m);
  }

  @Override
  protected Object call(SNode node, int method, Object[] parameters) {
    if (SNodeOperations.isInstanceOf(node, Language.CONCEPT_FUNCTION)) {
      return SLinkOperations.getTarget(node, Language.CONCEPT_FUNCTION_BODY);
    }
    return SLinkOperations.getTarget(node, Language.METHOD_BODY);
  }
}
