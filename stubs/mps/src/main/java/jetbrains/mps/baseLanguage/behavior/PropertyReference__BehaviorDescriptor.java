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

public final class PropertyReference__BehaviorDescriptor extends StandInBHDescriptor {
  public static final SAbstractConcept CONCEPT = Language.PROPERTY_REFERENCE;
  /** True when the dot expression of this operation is the left side of an assignment. */
  public static final SMethod<Boolean> isBeingAssigned_id5WTl5xTCF5s = method(CONCEPT, "isBeingAssigned", 216L, Language.HIGH, Language.LOW, boolean.class, 0);

  public PropertyReference__BehaviorDescriptor() {
    super(CONCEPT, isBeingAssigned_id5WTl5xTCF5s);
  }

  @Override
  protected Object call(SNode node, int method, Object[] parameters) {
    SNode dot = node.getParent();
    return dot != null && SNodeOperations.isInstanceOf(dot.getParent(), Language.BASE_ASSIGNMENT_EXPRESSION) && SLinkOperations.getTarget(dot.getParent(), Language.LVALUE) == dot;
  }
}
